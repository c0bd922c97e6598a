/*
 * Shared stateless callback that treats each received value as an AdLifecycleListener and hands it
 * an error built from ParcelableInfo(1) and code 1003; a value of another type throws
 * ClassCastException.
 */
package ads.core;

public final class ErrorCodeReporter implements ValueCallback3 {
    public static final ErrorCodeReporter INSTANCE = new ErrorCodeReporter();

    @Override
    public final void onValue(Object obj) {
        ((AdLifecycleListener) obj).onAdRequest(AdErrors.create(new ParcelableInfo(1), 1003));
    }
}
