/*
 * Checked exception wrapping a read failure's cause under a fixed, optionally extended, message.
 */
package app.flags;

import app.strings.Strings;

import java.io.IOException;

public final class ReadFailureException extends IOException {
  public ReadFailureException(Throwable cause) {
    super(
        Strings.decode("", ""),
        cause);
  }

  public ReadFailureException(String message, Throwable cause) {
    // A null message is appended as the text null.
    super(
        Strings.decode("", "")
            .concat(String.valueOf(message)),
        cause);
  }
}
