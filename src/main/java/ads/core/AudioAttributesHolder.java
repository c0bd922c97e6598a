/*
 * Builds one AudioAttributes object on first request and caches it for later calls. Equality
 * depends only on the runtime class, so any two instances compare equal and share one fixed hash
 * code.
 */
package ads.core;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {
    public static final AudioAttributesHolder DEFAULT = new AudioAttributesHolder();
    public AudioAttributes attributes;

    public final AudioAttributes getAttributes() {
        if (attributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(0)
                .setFlags(0)
                .setUsage(1);

            // SDK >= 29 (Q) 允许设置 AllowedCapturePolicy
            if (BuildInfo2.SDK_INT >= 29) {
                // The capture-policy setter exists only from API level 29, so older releases build
                // without it.
                builder.setAllowedCapturePolicy(1);
            }

            attributes = builder.build();
        }
        return attributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant keeps hashCode consistent with equals, which treats all instances of this
        // class as equal.
        return 15699889;
    }
}
