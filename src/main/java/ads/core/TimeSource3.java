/*
 * Clock contract: set an offset, report running state, elapsed time, expiry and the current time.
 */
package ads.core;

public interface TimeSource3 {
    void setOffset(long offset);
    boolean isRunning();
    long elapsed();
    boolean isExpired(long time);
    long now();
}
