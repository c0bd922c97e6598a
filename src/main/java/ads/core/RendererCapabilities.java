package ads.core;

/** What a renderer can play; renderers that tell nothing more hand back none. */
public interface RendererCapabilities {
}
