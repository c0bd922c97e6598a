/*
 * A checked exception that carries an integer error code. The constructor that takes a cause
 * always sets the code to 1.
 */
package ads.core;

public class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(int i) {
        this.errorCode = i;
    }

    public ErrorCodeException(int i, String str) {
        super(str);
        this.errorCode = i;
    }

    public ErrorCodeException(String str, Throwable th) {
        super(str, th);
        this.errorCode = 1;
    }
}
