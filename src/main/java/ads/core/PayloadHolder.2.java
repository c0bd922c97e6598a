package ads.core;

public final class PayloadHolder {

    public final byte[] data;

    public PayloadHolder(byte[] data) {
        this.data = data;
    }
}
