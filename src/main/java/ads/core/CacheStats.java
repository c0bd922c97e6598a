package ads.core;

public class CacheStats {
}
