package ads.core;

public class CacheState {
}
