package ads.core;

public final class ConfigHolder6 {
    public static final RateLimiter DEFAULT_LIMITER = new RateLimiter(1);
}
