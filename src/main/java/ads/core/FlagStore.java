package ads.core;

// The ads flag reader (see FlagProvider) under the name some callers use.
public final class FlagStore extends FlagProvider {
    public static final FlagStore instance = new FlagStore(), INSTANCE = instance;

    private FlagStore() {
    }
}
