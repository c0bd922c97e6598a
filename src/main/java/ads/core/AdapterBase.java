package ads.core;

/** The base of the per-ad adapter components. */
public abstract class AdapterBase {
    /** The ad source of the component's ad. */
    public abstract AdSource2 getResultListenerHub();
}
