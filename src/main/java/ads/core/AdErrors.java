/*
 * A static helper with no instances; its one method maps error info to a RetryException.
 */
package ads.core;

/** Builds the request errors that an ad's lifecycle listeners are told of. */
public final class AdErrors {
    private AdErrors() {
    }

    /** The error of a request that failed with {@code error}, reported under {@code reportCode}. */
    public static RetryException create(ParcelableInfo error, int reportCode) {
        // Takes only the error's label; the other constructor values are fixed at null and 0.
        return new RetryException(error.label, null, reportCode, 0L);
    }
}
