/*
 * Immutable pair of a nullable string key and a boolean, compared and hashed on both fields.
 */
package ads.core;

import android.text.TextUtils;

public final class KeyFlagPair {
    public final String key;
    public final boolean verified;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj.getClass() != KeyFlagPair.class)
            return false;
        KeyFlagPair keyFlagPair = (KeyFlagPair) obj;
        // TextUtils.equals counts two null keys as equal.
        return TextUtils.equals(this.key, keyFlagPair.key) && this.verified == keyFlagPair.verified;
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        // A null key hashes as 0; 1231 and 1237 are the values Boolean.hashCode uses for true and
        // false.
        return ((str == null ? 0 : str.hashCode()) + 31) * 31
                + (true != this.verified ? 1237 : 1231);
    }

    public KeyFlagPair(String str, boolean z) {
        this.key = str;
        this.verified = z;
    }
}
