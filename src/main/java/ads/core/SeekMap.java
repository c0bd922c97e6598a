/*
 * Answers seek requests by turning a target time into a byte position, using the source mapping
 * and the data bounds, bitrate and size given at construction. It always reports ready, and
 * getPosition returns durationUs.
 */
package ads.core;

public final class SeekMap implements PlaybackControl {
  public final long averageBitrate;
  public final long dataEndPosition;
  public final long dataSize;
  public final long dataStartPosition;
  public final long durationUs;
  public final LongUnaryOp source;

  public SeekMap(LongUnaryOp source, long durationUs, long dataStartPosition, long dataEndPosition, long averageBitrate, long dataSize) {
    super();
    this.source = source;
    this.durationUs = durationUs;
    this.dataStartPosition = dataStartPosition;
    this.dataEndPosition = dataEndPosition;
    this.averageBitrate = averageBitrate;
    this.dataSize = dataSize;
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final long getPosition() {
    return this.durationUs;
  }

  @Override
  public final DualKey seekTo(long timeUs) {
    // source first maps timeUs, then calculateNextSearchPosition estimates the byte offset with 0
    // as its second argument; the same SeekPoint fills both halves of the DualKey.
    long position = SeekOperation.calculateNextSearchPosition(this.source.applyAsLong(timeUs), 0L, this.dataStartPosition, this.dataEndPosition, this.averageBitrate, this.dataSize);
    SeekPoint seekPoint = new SeekPoint(timeUs, position);
    return new DualKey(seekPoint, seekPoint);
  }
}
