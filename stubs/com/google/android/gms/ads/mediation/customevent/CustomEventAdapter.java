// Stand-in for the ads SDK's custom-event adapter class (com.google.android.gms.ads.mediation.customevent);
// callers here only hold a reference to it.
package com.google.android.gms.ads.mediation.customevent;

/**
 * Empty in this stub, while the SDK's class implements the banner, interstitial and native adapter
 * interfaces.
 */
public class CustomEventAdapter {
}
