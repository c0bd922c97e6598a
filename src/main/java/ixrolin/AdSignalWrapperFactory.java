/*
 * Holds the signals provider and returns a new AdSignalWrapper on every get() call, so each caller
 * gets its own wrapper.
 */
package ixrolin;

import ads.core.Provider3;
import ads.core.TypedCallback;

// Supplies the wrapper of the request's ad signal source.
public final class AdSignalWrapperFactory implements TypedCallback<AdSignalWrapper> {
    public final Provider3 signals;

    public AdSignalWrapperFactory(Provider3 signals) {
        this.signals = signals;
    }

    @Override
    public final AdSignalWrapper get() {
        return new AdSignalWrapper();
    }
}
