/*
 * An immutable pair of time and byte position, compared by value; START and ZERO are the same
 * object.
 */
package ads.core;

/** A point to seek to: a media time and the byte position where it starts. */
public final class SeekPoint {
    public static final SeekPoint ZERO = new SeekPoint(0L, 0L);
    public static final SeekPoint START = ZERO;

    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeekPoint)) {
            return false;
        }
        SeekPoint that = (SeekPoint) other;
        return timeUs == that.timeUs && position == that.position;
    }

    @Override
    public int hashCode() {
        // The casts keep each value's low 32 bits, so equal points always hash alike; time 1 and
        // position 2 give 31 + 2 = 33.
        return 31 * (int) timeUs + (int) position;
    }
}
