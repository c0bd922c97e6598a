package ads.core;

/** A value could not be converted; carries the error code of the failed step. */
public class ConversionException extends ErrorCodeException {
    public ConversionException(int errorCode, String message) {
        super(errorCode, message);
    }
}
