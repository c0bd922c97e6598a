package ads.core;

// The native ad loader an AssetsAssemblyTask assembles the assets for; its users only pass it around.
public final class AssetsLoader {
}
