package ads.core;

import android.text.TextUtils;

public final class KeyEquality {

    // The compared values are constant null here.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || KeyEquality.class != o.getClass()) {
            return false;
        }
        KeyEquality other = (KeyEquality) o;
        return TextUtils.equals(null, null) && TextUtils.equals(null, null);
    }

    // Always throws a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }

}
