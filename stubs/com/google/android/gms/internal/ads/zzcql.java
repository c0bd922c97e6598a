// Stand-in for an obfuscated interface of the ads SDK: an adapter that hands out extra information
// about its interstitial ads as a bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface zzcql {
    Bundle getInterstitialAdapterInfo();
}
