package ads.core;

// A provider of the value used when a request carries no overlay.
public interface FallbackHolder extends Provider3<Object> {
}
