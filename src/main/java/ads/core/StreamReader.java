/*
 * Base for readers that query a Timeline at the index returned by getBufferedCount, reusing one
 * WindowHolder for window lookups. Subclasses supply the timeline and every index and length. Each
 * of the four queries returns false when the timeline is empty.
 */
package ads.core;

public abstract class StreamReader {

  public final WindowHolder buffer;

  public StreamReader() {
    buffer = new WindowHolder();
  }

  public final boolean hasData() {
    Timeline timeline = getSource();
    // The previous and next lookups pass 0 and false as their extra arguments, and a result of -1
    // means there is no such window.
    return !timeline.isEmpty() &&
        timeline.getPreviousWindowIndex(getBufferedCount(), 0, false) != -1;
  }

  public final boolean hasKeyframe() {
    Timeline timeline = getSource();
    // getWindow fills and returns the shared buffer, so its contents always reflect the most
    // recent query.
    return !timeline.isEmpty() &&
        timeline.getWindow(getBufferedCount(), this.buffer, 0L).isDynamic();
  }

  public final boolean canReadAhead() {
    Timeline timeline = getSource();
    return !timeline.isEmpty() &&
        timeline.getNextWindowIndex(getBufferedCount(), 0, false) != -1;
  }

  public final boolean hasSyncFrame() {
    Timeline timeline = getSource();
    return !timeline.isEmpty() &&
        timeline.getWindow(getBufferedCount(), this.buffer, 0L).isSeekable;
  }

  public abstract int getCurrentIndex();

  public abstract Timeline getSource();

  public abstract boolean isEndOfInput();

  public abstract long getLength();

  public abstract int getPeekedCount();

  public abstract int getTrackCount();

  public abstract long getPosition();

  public abstract long getRemaining();

  public abstract int getBufferedCount();
}
