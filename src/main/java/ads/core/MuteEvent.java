/*
 * Declares a single query for whether muting is on; implementers supply that state.
 */
package ads.core;

/** An event of the ad's script engine that tells whether the engine is muted. */
public interface MuteEvent {
    boolean isMuted();
}
