package ads.core;

// What a click reports to its listeners; its users only pass it around.
public final class ClickData {
}
