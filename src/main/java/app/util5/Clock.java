/*
 * Supplies three time readings through one interface: nanoseconds, elapsed realtime and wall-clock
 * milliseconds.
 */
package app.util5;

public interface Clock {

    long nanoTime();

    long elapsedRealtime();

    long currentTimeMillis();
}
