/*
 * Passes the code and message straight to ErrorCodeException; only the type differs.
 */
package ads.core;

/** A value failed a check of the ad flow; carries the error code to report. */
public final class ValidationException extends ErrorCodeException {
    public ValidationException(int errorCode, String message) {
        super(errorCode, message);
    }
}
