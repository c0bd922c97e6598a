/*
 * Checked exception carrying an error code and a retry delay in milliseconds, alongside the usual
 * message and cause.
 */
package ads.core;

public class RetryException extends Exception
{
    public final int errorCode;
    public final long retryAfterMillis;
    
    public RetryException(final String message, final Throwable cause, final int errorCode, final long retryAfterMillis) {
        super(message, cause);
        this.errorCode = errorCode;
        this.retryAfterMillis = retryAfterMillis;
    }
}
