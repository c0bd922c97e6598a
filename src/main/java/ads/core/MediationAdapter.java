/*
 * Pairs a primitive object with the prefix of its output; the prefix array is private and handed
 * out only as a clone.
 */
package ads.core;

/**
 * One entry of a key set's primitives ({@link MediationAdapterHolder} made with a primitive class): the
 * primitive of one key and the prefix that marks the output made with that key.
 */
public final class MediationAdapter {
    public final Object primitive;
    private final byte[] prefix;

    public MediationAdapter(Object primitive, byte[] prefix) {
        this.primitive = primitive;
        this.prefix = prefix;
    }

    public final byte[] getPrefix() {
        // Returns a copy so callers can't change the stored prefix; a null prefix stays null.
        return prefix == null ? null : prefix.clone();
    }
}
