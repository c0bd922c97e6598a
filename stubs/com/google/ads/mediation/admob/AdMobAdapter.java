// Stand-in for the ads SDK's own network adapter class (com.google.ads.mediation.admob.AdMobAdapter).
// Callers use its class name, as the key of the request extras meant for the SDK itself, and create
// it as the adapter of the SDK's own network.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
