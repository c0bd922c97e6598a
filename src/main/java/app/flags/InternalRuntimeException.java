/*
 * Unchecked exception with a fixed message and no cause.
 */
package app.flags;

import app.strings.Strings;

public final class InternalRuntimeException extends RuntimeException {
  public InternalRuntimeException() {
    super(
        Strings.decode("", ""));
  }
}
