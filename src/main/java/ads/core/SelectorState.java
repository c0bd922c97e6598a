package ads.core;

// The parameters a track selector (IntFlagHolder) currently selects with; its users only pass it around.
public final class SelectorState {
}
