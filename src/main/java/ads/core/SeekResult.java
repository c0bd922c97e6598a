/*
 * Immutable seek outcome of a type code, a time and a position. The factories fix the code, -1 for
 * ofFound, -2 for ofBefore and 0 for ofPosition, while UNSET uses -3 with position -1.
 */
package ads.core;

public final class SeekResult {
    // -9223372036854775807L marks an unset time.
    public static final SeekResult UNSET = new SeekResult(-3, -9223372036854775807L, -1L);
    public final long position;
    public final long timeUs;
    public final int type;

    public SeekResult(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }

    public static SeekResult ofFound(long timeUs, long position) {
        return new SeekResult(-1, timeUs, position);
    }

    public static SeekResult ofBefore(long timeUs, long position) {
        return new SeekResult(-2, timeUs, position);
    }

    public static SeekResult ofPosition(long position) {
        // Only the position is known; the time is left unset.
        return new SeekResult(0, -9223372036854775807L, position);
    }
}
