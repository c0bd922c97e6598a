/*
 * Immutable pairing of a byte payload with a count; the array reference is kept as given, not
 * copied.
 */
package ads.core;

public final class PayloadHolder
{
    public final byte[] payload;
    public final int count;
    
    public PayloadHolder(final int count, final byte[] payload) {
        this.count = count;
        this.payload = payload;
    }
}
