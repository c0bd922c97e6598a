/*
 * Adds only onVideoCompleted to its two parents; RewardCallbacks.flush calls it on every listener.
 */
package ads.core;

/**
 * A listener of a rewarded ad: told of the reward granted (onImpression with the reward's type and amount),
 * of the ad's video starting or opening (invoke) and of the video completing.
 */
public interface RewardEventListener extends ImpressionListener, VoidCallback {
    void onVideoCompleted();
}
