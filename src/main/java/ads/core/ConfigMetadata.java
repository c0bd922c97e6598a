package ads.core;

// A type of the ad request's object graph; its users only pass it around.
public final class ConfigMetadata {
    /** Whether the request's store marks the feature as on (ConfigStore2's readers pick a value by it). */
    public boolean enabled;
}
