/*
 * Holds a Uri and two boolean options and creates typed ConfigEntry flags, each of which keeps a
 * reference to this builder.
 */
package app.flags;

import android.net.Uri;

public final class FlagBuilder {
    public final boolean isDeviceProtected;
    public final boolean isLocal;
    public final Uri uri;

    public FlagBuilder(String str, Uri uri, boolean z, boolean z2) {
        this.uri = uri;
        this.isDeviceProtected = z;
        this.isLocal = z2;
    }

    public final ConfigEntry booleanFlag(String str, boolean z) {
        return new BooleanConverter(this, str, Boolean.valueOf(z));
    }

    public final ConfigEntry longFlag(String str, long j) {
        return new LongFlag(this, str, Long.valueOf(j));
    }

    public final FlagBuilder copyWithoutName() {
        // The copy keeps the uri and the device-protected setting but always sets isLocal to true.
        return new FlagBuilder(null, this.uri, this.isDeviceProtected, true);
    }
}
