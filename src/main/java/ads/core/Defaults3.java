package ads.core;

public final class Defaults3 {
    public static final ValueProvider ZERO = new ValueProvider(0);
}
