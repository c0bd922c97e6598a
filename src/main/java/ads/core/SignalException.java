/*
 * Checked exception that carries a SampleFormat error type and is built either from a message or
 * from a wrapped cause.
 */
package ads.core;

public final class SignalException extends Exception {
    public final SampleFormat errorType;

    public SignalException(String errorMessage, SampleFormat errorType) {
        super(errorMessage);
        this.errorType = errorType;
    }

    public SignalException(Throwable cause, SampleFormat errorType) {
        super(cause);
        this.errorType = errorType;
    }
}
