// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK, not served): the state of each mediation adapter after initialization.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public final class InitializationStatus {
    private final Map<String, Boolean> adapterStatusMap;

    public InitializationStatus(Map<String, Boolean> adapterStatusMap) {
        this.adapterStatusMap = Collections.unmodifiableMap(adapterStatusMap);
    }

    /** Adapter class name to whether it is ready. */
    public Map<String, Boolean> getAdapterStatusMap() {
        return adapterStatusMap;
    }
}
