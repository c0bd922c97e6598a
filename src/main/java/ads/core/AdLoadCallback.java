/*
 * Callback told when an ad of type AdT loads or is dismissed.
 */
package ads.core;

public interface AdLoadCallback<AdT> {

    void onAdLoaded(AdT adT);

    void onAdDismissed();
}
