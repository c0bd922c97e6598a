/*
 * Callback notified when an ad is dismissed.
 */
package ads.core;

public interface Callback {

    void onAdDismissed();
}
