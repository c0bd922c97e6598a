package ads.core;

// One of the client-side factories that SessionIds hands to ClientFactories; its users only keep it.
public final class FlagFactory {
}
