package ads.core;

// A module of the component graph; its users only pass it around.
public final class OptionSource {
}
