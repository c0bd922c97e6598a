/*
 * Checked Exception that only carries a cause; through Exception(Throwable), its message is the
 * cause's toString when a cause is given.
 */
package ads.core;

public final class WrappedGeneralException extends Exception {
  public WrappedGeneralException(Throwable cause) {
    super(cause);
  }
}
