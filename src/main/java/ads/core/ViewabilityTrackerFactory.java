/*
 * get() resolves the stored providers and hands their values to a new CacheListener, except for
 * five of them that it passes on unresolved. Every call asks the providers again.
 */
package ads.core;

/**
 * Builds an ad's viewability tracker from the nineteen bindings it watches the ad with: the
 * session, its executor, content and renderer, the overlay and status, the tracking providers,
 * the click helper, configs and context.
 */
public final class ViewabilityTrackerFactory implements TypedCallback<CacheListener> {
    /**
     * The positions follow the constructor parameters, from 0 for session to 18 for adsUtil; get()
     * reads them only by index.
     */
    public final Provider3[] inputs;

    public ViewabilityTrackerFactory(Provider3 session, Provider3 executor, Provider3 content, Provider3 renderer,
            Provider3 overlay, Provider3 status, Provider3 adsConfig, Provider3 actionSpecs, Provider3 namedConfigs,
            Provider3 handles, Provider3 signals, Provider3 webControllers, Provider3 visibilityListener,
            Provider3 clickHelper, Provider3 adConfig, Provider3 context, Provider3 handleHolder,
            Provider3 visibilityChecker, Provider3 adsUtil) {
        this.inputs = new Provider3[] {session, executor, content, renderer, overlay, status, adsConfig, actionSpecs,
                namedConfigs, handles, signals, webControllers, visibilityListener, clickHelper, adConfig, context,
                handleHolder, visibilityChecker, adsUtil};
    }

    /**
     * This is an unchecked cast to whatever type the call site infers, here each CacheListener
     * parameter. A mismatch shows up as a ClassCastException inside get().
     */
    @SuppressWarnings("unchecked")
    private <T> T value(int index) {
        return (T) this.inputs[index].get();
    }

    @Override
    public final CacheListener get() {
        Provider3[] p = this.inputs;
        // Indices 7 to 11 (actionSpecs, namedConfigs, handles, signals, webControllers) go in as
        // Provider3 objects, not as their values.
        return new CacheListener(value(0), value(1), value(2), value(3), value(4), value(5), value(6), p[7], p[8],
                p[9], p[10], p[11], value(12), value(13), value(14), value(15), value(16), value(17), value(18));
    }
}
