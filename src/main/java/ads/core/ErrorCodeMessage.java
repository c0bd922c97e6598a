/*
 * ErrorCodeException subtype that passes its code and message straight to the superclass.
 */
package ads.core;

public class ErrorCodeMessage extends ErrorCodeException {
    public ErrorCodeMessage(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
