package ads.core;

public final class WrappedResult extends ResultBase {
    public WrappedResult(CacheConfigLoader cacheConfigLoader) {
        super(cacheConfigLoader);
    }
}
