/*
 * Key type with no fields: every ZeroFloatKey equals any other instance of the same class, and all
 * instances share one constant hash code.
 */
package ads.core;

public final class ZeroFloatKey {

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (null == object || ZeroFloatKey.class != object.getClass()) return false;
        ZeroFloatKey k = (ZeroFloatKey) object;
        return Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }

}
