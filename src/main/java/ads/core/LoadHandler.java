package ads.core;

// The handler an overlay ad's loader (AsyncSignalProvider2) is built with; its users only pass it around.
public final class LoadHandler {
}
