/*
 * Stateless provider shared through INSTANCE. Each get makes a new RetryPolicy, so callers never
 * share a policy through this method.
 */
package ads.core;

// Supplies the retry policy that an ad component's message router is built with.
public final class SettingsSourceHolder implements TypedCallback<RetryPolicy> {
    public static final SettingsSourceHolder INSTANCE = new SettingsSourceHolder();

    @Override
    public final RetryPolicy get() {
        return new RetryPolicy();
    }
}
