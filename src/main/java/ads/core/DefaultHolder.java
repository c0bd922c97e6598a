package ads.core;

public final class DefaultHolder {
    public static final ValueProvider DEFAULT_SPEC;

    static {
        DEFAULT_SPEC = new ValueProvider(1);
    }
}
