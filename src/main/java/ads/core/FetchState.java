/*
 * Mutable holder for an owner key, a size, and a start and end time.
 */
package ads.core;

public final class FetchState {
    public ByteArrayKey owner;
    public int size;
    public long startTime;
    public long endTime;
}
