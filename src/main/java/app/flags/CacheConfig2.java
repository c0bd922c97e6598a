/*
 * Read access to two long settings and one boolean switch of the measurement config.
 */
package app.flags;

/** Timing flags of the measurement config: config and session lengths, settings switch. */
public interface CacheConfig2 {
    long getConfig();

    long getSession();

    boolean getSettings();
}
