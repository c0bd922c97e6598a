package ads.core;

// The signals collected for a request; its users only pass it around.
public final class SignalBundle {
}
