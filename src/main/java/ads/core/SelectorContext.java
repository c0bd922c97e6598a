package ads.core;

// What a track selector (IntFlagHolder) is built with; its users only pass it around.
public final class SelectorContext {
}
