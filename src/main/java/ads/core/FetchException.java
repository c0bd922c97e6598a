/*
 * An exception that carries only an integer error code; no message or cause is set.
 */
package ads.core;

// A failed ad request, with the SDK's error code.
public class FetchException extends Exception {
    public final int errorCode;

    public FetchException(int errorCode) {
        this.errorCode = errorCode;
    }
}
