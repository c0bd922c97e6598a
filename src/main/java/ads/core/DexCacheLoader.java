package ads.core;

public class DexCacheLoader {
}
