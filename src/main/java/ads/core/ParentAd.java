package ads.core;

// An ad as the parent registry's loaders load it, before this registry wraps it.
public interface ParentAd {
}
