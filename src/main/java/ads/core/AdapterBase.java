package ads.core;

/** The base of the per-ad adapter components. */
public abstract class AdapterBase {
}
