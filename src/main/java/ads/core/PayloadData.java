/*
 * Wraps a byte array as given; the array is neither copied nor checked.
 */
package ads.core;

public final class PayloadData {

    public final byte[] data;

    public PayloadData(byte[] data) {
        this.data = data;
    }
}
