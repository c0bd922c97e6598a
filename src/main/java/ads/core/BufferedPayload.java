/*
 * A mutable record that holds a timestamp, an opaque payload, flag bits and an opaque buffer, and
 * each constructor fills a different subset of these. EventReporter2.dispatch uses the
 * four-argument form, passing a channel title, formatted text and flag 2, before the record goes
 * to a database transaction.
 */
package ads.core;

import ads.strings.StringDecoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class BufferedPayload {

  public long timestamp;
  public Object payload;
  public int flags;
  public Object buffer;

  public BufferedPayload(int initialBufferSize) {
    // Only payload is set here, so timestamp, flags and buffer stay at 0 and null.
    payload = new CryptoInfoHolder();
  }
  /**
   * Clears {@link #flags} and {@link #buffer}. Does not clear {@link #payload}.
   */
  public void reset() {
    flags = 0;
    // The buffer must be null or a ByteBuffer; clear() resets the position and limit but leaves
    // the bytes in place.
    ByteBuffer byteBuffer = (ByteBuffer) buffer;
    if (byteBuffer != null) {
      ((Buffer) byteBuffer).clear();
    }
  }

  /** Returns whether flag 4 is set. */
  public boolean hasDefaultFlag() {
    return hasFlag(4);
  }

  /** Returns whether the given flag is set. */
  public boolean hasFlag(int flag) {
    // Every bit of flag must be set: with flags 6, hasFlag(4) is true and hasFlag(5) is false, and
    // hasFlag(0) is always true.
    return (flags & flag) == flag;
  }

  /**
   * Always throws and never returns; the message reports the buffer's capacity, or 0 when there is
   * no buffer, together with the requested length.
   */
  public ByteBuffer throwBufferError(int length) {
    ByteBuffer byteBuffer = (ByteBuffer) buffer;
    throw new IllegalStateException(
        StringDecoder.decode("", "") + (byteBuffer != null ? byteBuffer.capacity() : 0) +
            StringDecoder.decode("", "") + length + StringDecoder
            .decode("", ""));
  }

  public BufferedPayload(long timestamp, final String channel, final String text, int flags) {
    this.timestamp = timestamp;
    this.payload = channel;
    this.buffer = text;
    this.flags = flags;
  }

  public BufferedPayload(ExtensionRegistryLite extensionRegistry) {
    this.buffer = Objects.requireNonNull(extensionRegistry);
  }
}
