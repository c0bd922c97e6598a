package ads.core;

// The configuration a session factory of the ad graph hands out; its users only pass it around.
public final class ComponentConfig {
}
