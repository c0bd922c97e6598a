package ads.core;

// The graph of a native ad request as its users see it: its loaders, listener registry, ad source and renderer.
public abstract class NativeIxroLinBase {
    public abstract AdEventForwarder createAdLoader();

    public abstract NativeAdPreloader createAdPreloader();

    public abstract ListenerRegistry4 getRegistry();

    public abstract AdSource2 getSizeTracker();

    public abstract Renderer createRenderer();
}
