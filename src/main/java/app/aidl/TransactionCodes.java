package app.aidl;

public final class TransactionCodes {
    public static final int defaultFlags;

    // Assigned here rather than inline so that reading the field initializes this class.
    static {
        defaultFlags = 0;
        TransactionCodes.class.getClassLoader();
    }
}
