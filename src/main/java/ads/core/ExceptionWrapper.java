/*
 * Subclass of CryptoException that passes a cause and error code straight through.
 */
package ads.core;

public final class ExceptionWrapper extends CryptoException {
  public ExceptionWrapper(Throwable cause, int errorCode) {
    super(cause, errorCode);
  }
}
