package ads.core;

// An ad as a mediation source loads it, before the registry wraps it.
public interface SourceAd {
}
