/*
 * Exception that may wrap a cause; both constructors pass straight to WrapperBase.
 */
package ads.core;

public class MediaException extends WrapperBase {
    public MediaException() {
    }

    public MediaException(Throwable cause) {
        super(cause);
    }
}
