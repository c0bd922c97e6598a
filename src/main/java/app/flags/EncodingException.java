/*
 * IOException for encoding failures. Each static factory returns a new instance carrying a message
 * from Lookup, so every failure gets its own exception object.
 */
package app.flags;

import app.flags.Lookup;

import java.io.IOException;

/**
 * An {@link IOException} with factory methods for its messages.
 */
public class EncodingException extends IOException {
  public static final int defaultCode = 0;

  public EncodingException(final String description) {
    super(description);
  }

  public static EncodingException truncated() {
    return new EncodingException(Lookup.lookup("", ""));
  }

  public static EncodingException malformed() {
    return new EncodingException(Lookup.lookup("", ""));
  }

  public static EncodingException invalidTag() {
    return new EncodingException(Lookup.lookup("", ""));
  }

  public static EncodingException negativeSize() {
    return new EncodingException(Lookup.lookup("", ""));
  }
}
