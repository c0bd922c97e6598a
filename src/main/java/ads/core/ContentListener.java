/*
 * Binder-style interface, as it extends IInterface, for requesting ad content by tag or by URL;
 * each request hands its result back through a FileCallback instead of a return value.
 */
package ads.core;

import android.os.IInterface;

public interface ContentListener extends IInterface {
    void requestAd(com.google.android.gms.internal.ads.u3007u30070_2 adTag, FileCallback callback);

    void requestInterstitial(com.google.android.gms.internal.ads.u3007u30070_2 adTag, FileCallback callback);

    void requestByUrl(String url, FileCallback callback);

    void requestBanner(com.google.android.gms.internal.ads.u3007u30070_2 adTag, FileCallback callback);
}
