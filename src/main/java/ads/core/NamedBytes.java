/*
 * Pairs a name with a byte array, storing the given array itself.
 */
package ads.core;

public final class NamedBytes {
    public final String name;
    public final byte[] bytes;

    public NamedBytes(String str, byte[] bArr) {
        this.name = str;
        this.bytes = bArr;
    }
}
