package ads.core;

// The renderer of an ad request; a native ad's renderer is one (NativeRenderer).
public class Renderer {
}
