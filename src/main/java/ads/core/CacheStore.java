package ads.core;

public class CacheStore {
}
