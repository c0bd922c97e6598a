/*
 * A single-method interface, so a lambda can stand for it.
 */
package ads.core;

/** Maps a duration of played-out audio to the media duration it stands for. */
public interface TimeScaler {
    long apply(long value);
}
