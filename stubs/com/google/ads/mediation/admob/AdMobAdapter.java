// Stand-in for the ads SDK's own network adapter class (com.google.ads.mediation.admob.AdMobAdapter).
// Callers only use its class name, as the key of the request extras meant for the SDK itself.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
