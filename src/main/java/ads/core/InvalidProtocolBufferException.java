package ads.core;

public final class InvalidProtocolBufferException extends Exception {
    public InvalidProtocolBufferException(String str) {
        super(str);
    }

    public InvalidProtocolBufferException(Throwable th) {
        super(th);
    }
}
