package ads.core;

// The base of the media track selectors (IntFlagHolder); its users only pass it around.
public abstract class SelectorBase {
}
