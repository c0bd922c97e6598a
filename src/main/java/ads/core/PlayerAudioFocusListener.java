/*
 * Audio focus listener bound to one MediaPlayerImpl, held in a final field for the focus
 * controller.
 */
package ads.core;

/** The player's side of the audio focus: the {@link AudioFocusController} reaches the player through it. */
public final class PlayerAudioFocusListener implements AudioFocusListener {
    public final MediaPlayerImpl player;

    public PlayerAudioFocusListener(MediaPlayerImpl player) {
        this.player = player;
    }
}
