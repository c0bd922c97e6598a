/*
 * Single-method callback that receives each new ad request object.
 */
package ads.core;

/** Told of each ad request as it is made. */
public interface RequestReceiver {
    void accept(com.google.android.gms.internal.ads.u30078u3007u300700_2 request);
}
