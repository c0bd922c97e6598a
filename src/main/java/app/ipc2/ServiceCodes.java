package app.ipc2;

public final class ServiceCodes {
    public static final int defaultFlags;

    // Assigned here rather than inline so that reading the field initializes this class.
    static {
        defaultFlags = 0;
        ServiceCodes.class.getClassLoader();
    }
}
