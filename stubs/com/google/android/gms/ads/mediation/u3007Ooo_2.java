// Stand-in for an obfuscated interface of the ads SDK's mediation API: the callback a mediation load
// reports its failure to, with the adapter's error.
package com.google.android.gms.ads.mediation;

import ads.signal.AdapterInfo;

public interface u3007Ooo_2 {
    void onAdapterInfo(AdapterInfo error);
}
