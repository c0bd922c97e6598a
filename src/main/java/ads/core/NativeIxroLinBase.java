/*
 * Describes a native ad request's object graph through five abstract accessors and factories, and
 * answers the CreatingState hooks from them. getEventListeners returns getRegistry,
 * getInternalListener returns createAdLoader, and createSession returns createRenderer. Subclasses
 * decide what each one returns.
 */
package ads.core;

// The graph of a native ad request as its users see it: its loaders, listener registry, ad source and renderer.
public abstract class NativeIxroLinBase implements CreatingState {
    public abstract AdEventForwarder createAdLoader();

    public abstract NativeAdPreloader createAdPreloader();

    public abstract ListenerRegistry4 getRegistry();

    public abstract AdSource2 getSizeTracker();

    public abstract Renderer createRenderer();

    /** The listener set of the ad's lifecycle: its registry. */
    @Override
    public ListenerRegistry4 getEventListeners() {
        return getRegistry();
    }

    /** The ad's own listener: its event forwarder. */
    @Override
    public InternalListener getInternalListener() {
        return createAdLoader();
    }

    /** The ad this component makes: its renderer. */
    @Override
    public Object createSession() {
        return createRenderer();
    }
}
