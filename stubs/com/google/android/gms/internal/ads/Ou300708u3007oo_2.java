// Stand-in for an obfuscated class of the ads SDK (not available): the loader the preload cache hands
// the requests it cannot serve from a preloaded ad; it runs them through the loader it wraps.
package com.google.android.gms.internal.ads;

import ads.core.ComponentProvider;
import ads.core.ExecutableFuture;
import ads.core.ServiceBundle;

public class Ou300708u3007oo_2<SourceT, AdT> implements ServiceBundle<SourceT, AdT> {
    public final ServiceBundle<SourceT, AdT> O8〇oO8〇88;

    public Ou300708u3007oo_2(ServiceBundle<SourceT, AdT> loader) {
        this.O8〇oO8〇88 = loader;
    }

    /** Loads the request through the wrapped loader. */
    public ExecutableFuture 〇Ooo(oOO8oOou3007_2 params, ComponentProvider componentProvider, Object previous) {
        return O8〇oO8〇88.apply(params, componentProvider, previous);
    }

    @Override
    public ExecutableFuture apply(oOO8oOou3007_2 params, ComponentProvider componentProvider, Object previous) {
        return 〇Ooo(params, componentProvider, previous);
    }

    @Override
    public Object getValue() {
        return O8〇oO8〇88.getValue();
    }
}
