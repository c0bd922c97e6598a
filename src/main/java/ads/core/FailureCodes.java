/*
 * Holds code constants, of which 0 is the only one; the private constructor blocks instances.
 */
package ads.core;

/** Codes that a {@link FailureCallback} is given. */
public final class FailureCodes {
    /** No more precise reason is known. */
    public static final int DEFAULT = 0;

    private FailureCodes() {
    }
}
