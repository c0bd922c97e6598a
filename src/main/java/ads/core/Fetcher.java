/*
 * Single-method source of a video controller; fetch may throw WrappedException.
 */
package ads.core;

public interface Fetcher {
    IVideoController fetch() throws WrappedException;
}
