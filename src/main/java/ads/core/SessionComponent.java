/*
 * Abstract accessors; a concrete graph supplies the loader component, the render component and the
 * listener registry for one ad.
 */
package ads.core;

/** The parts of a per-ad graph that its users reach: the loader, the renderer and the listener registry. */
public abstract class SessionComponent {
    public abstract LoaderComponent loaderComponent();

    public abstract RenderComponent renderComponent();

    public abstract ListenerRegistry4 listenerRegistry();
}
