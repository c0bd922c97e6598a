// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK, not served): what MobileAds hands its listener once it is ready, with the status each
// mediation adapter reported (empty when none did).
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.List;

/**
 * The library's InitializationStatus is an interface with an adapter-status map, not a class with
 * a list.
 */
public final class InitializationStatus {
    public final List<?> adapterStatuses;

    public InitializationStatus() {
        this(Collections.emptyList());
    }

    public InitializationStatus(List<?> adapterStatuses) {
        this.adapterStatuses = adapterStatuses;
    }
}
