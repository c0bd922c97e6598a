/*
 * Declares what the player reads from a media source list entry: its source's media and the uid
 * that tells entries apart.
 */
package ads.core;

// An entry of the player's list of media sources, as the player sees it: the timeline of its source
// and the uid that tells the entry apart.
public interface SourceOwner {
    MediaId getMediaSource();

    Object getUid();
}
