package ads.core;

public final class InvalidProtocolBufferException extends Exception {
    public InvalidProtocolBufferException(String str) {
        super(str);
    }

    public InvalidProtocolBufferException(Throwable th) {
        super(th);
    }

    /** An end-group tag that does not close the group being read. */
    public static InvalidProtocolBufferException invalidEndTag() {
        return new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
    }
}
