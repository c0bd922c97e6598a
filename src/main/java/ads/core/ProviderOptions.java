package ads.core;

/** The options an ad loader is built with (handed through the graph to the loader). */
public final class ProviderOptions {
}
