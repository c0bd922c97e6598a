/*
 * Wraps one ByteBuffer whose position is the shared read cursor; every method synchronizes on this
 * object, so reads, seeks and slices never see another call's half-done move.
 */
package ads.core;

import java.io.IOException;
import java.nio.ByteBuffer;

/** A readable, seekable source of box data held in one {@link ByteBuffer}. */
public final class StreamSource {
  public final ByteBuffer source;

  public StreamSource(ByteBuffer source) {
    this.source = source;
  }

  /** Reads as many bytes as fit into {@code target}; returns the count, or -1 at the end. */
  public synchronized int read(ByteBuffer target) {
    // Only an empty source with room left in the target means end; a full target returns 0
    // instead.
    if (source.remaining() == 0 && target.remaining() != 0) {
      return -1;
    }
    int size = Math.min(target.remaining(), source.remaining());
    // The duplicate shares the bytes but has its own limit, so the source's limit stays untouched;
    // example: position 10, 50 left, room 20 copies 20 and moves to 30.
    ByteBuffer chunk = source.duplicate();
    chunk.limit(chunk.position() + size);
    target.put(chunk);
    source.position(source.position() + size);
    return size;
  }

  /** The current read position. */
  public synchronized long position3() {
    return source.position();
  }

  public synchronized void seek(long position) {
    source.position((int) position);
  }

  /** A view of {@code size} bytes starting at {@code position}, without moving the read position. */
  public synchronized ByteBuffer slice2(long position, long size) throws IOException {
    int start = source.position();
    source.position((int) position);
    ByteBuffer slice = source.slice();
    slice.limit((int) size);
    source.position(start);
    return slice;
  }

  @Override
  public String toString() {
    return String.valueOf(source);
  }
}
