/*
 * Wraps one ConfigException and passes that same instance to onAdFailed of each AdEventListener2
 * it is delivered to, so every listener gets the identical error.
 */
package ads.core;

/** Tells an ad event listener that the ad failed. */
public final class FailureNotifier implements Listener<AdEventListener2> {
    public final ConfigException error;

    public FailureNotifier(ConfigException error) {
        this.error = error;
    }

    @Override
    public void onEvent(AdEventListener2 listener) {
        listener.onAdFailed(this.error);
    }
}
