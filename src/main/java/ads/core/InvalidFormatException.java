/*
 * IllegalArgumentException whose message ParcelMessages.buildMessage builds from an index and a
 * length, using a presized StringBuilder.
 */
package ads.core;

import app.parcel3.ParcelMessages;

public final class InvalidFormatException extends IllegalArgumentException {
  public InvalidFormatException(int idx, int len) {
    super(ParcelMessages.buildMessage("",
        "",
        new StringBuilder(54),
        idx,
        "",
        "",
        len));
  }
}
