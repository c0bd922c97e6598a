package ads.core;

public final class ByteHolder {
    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
