/*
 * An interface that pairs a time reading with a check of whether a given time has elapsed;
 * implementers supply both.
 */
package ads.core;

public interface TimeSource2 {
    long now2();

    boolean hasElapsed(long j);
}
