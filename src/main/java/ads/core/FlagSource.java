package ads.core;

// The source of a native ad's flags, as its session module supplies it to the renderer.
public interface FlagSource {
}
