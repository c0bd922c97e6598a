/*
 * Holds a byte array and, on each getRecord call, returns a new ByteArrayDataSource2 built over
 * that same array.
 */
package ads.core;

public final class ByteArrayDataSource implements RecordProvider {

    public final byte[] data;

    public ByteArrayDataSource(final byte[] data) {
        this.data = data;
    }

    @Override
    public UriDataSource getRecord() {
        final byte[] data = this.data;
        return new ByteArrayDataSource2(data);
    }

    /**
     * Copies the first length bytes into a new array, so later writes to output are not seen here.
     * A length larger than output.length makes the copy throw.
     */
    public ByteArrayDataSource(final byte[] output, final int length) {
        byte[] target = new byte[length];
        this.data = target;
        System.arraycopy(output, 0, target, 0, length);
    }
}
