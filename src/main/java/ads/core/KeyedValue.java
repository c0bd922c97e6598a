/*
 * Holder that pairs a fixed value with LooperProvider key info. Because keyInfo is a public,
 * non-final field, getKeyInfo returns whatever was last assigned to it.
 */
package ads.core;

public final class KeyedValue implements KeyedSource
{
    public final Object value;

    public LooperProvider keyInfo;

    @Override
    public final Object value() {
        return this.value;
    }

    @Override
    public final LooperProvider getKeyInfo() {
        return this.keyInfo;
    }

    public KeyedValue(final Object value, final LooperProvider keyInfo) {
        this.value = value;
        this.keyInfo = keyInfo;
    }
}
