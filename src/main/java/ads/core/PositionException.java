/*
 * Checked exception whose message joins decoded text fragments with the given type, index and
 * buffer size, in that order.
 */
package ads.core;

import app.text.StringDecoder;

public final class PositionException extends Exception {
  public PositionException(int type, int index, int bufferSize) {
    super(
        new StringBuilder(78)
            .append(StringDecoder.decode("", ""))
            .append(type)
            .append(StringDecoder.decode("", ""))
            .append(index)
            .append(StringDecoder.decode("", ""))
            .append(bufferSize)
            .toString());
  }

}
