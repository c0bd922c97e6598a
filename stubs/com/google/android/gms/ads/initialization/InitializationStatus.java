// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK, not served): what MobileAds hands its listener once it is ready.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
