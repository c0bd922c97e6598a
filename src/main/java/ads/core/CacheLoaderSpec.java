package ads.core;

// The module of a slot's component builder that a slot's per-ad graphs take their cache loader
// settings from; its users only pass it around.
public final class CacheLoaderSpec {
}
