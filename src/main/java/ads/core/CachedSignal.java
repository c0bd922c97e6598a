package ads.core;

public class CachedSignal {
}
