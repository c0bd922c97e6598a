package ads.core;

public final class Defaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the field makes sure UriResolver is initialized.
        int parseVersionInt = UriResolver.defaultValue;
    }
}
