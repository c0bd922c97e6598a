/*
 * Holds playback intent under audio focus: updatePlayWhenReady folds a focus command into
 * playWhenReady and suppressed, and sendMessage fans a message out to the matching renderers.
 */
package ads.core;

/**
 * The player's state as the audio focus drives it: whether it plays when ready, its volume (scaled by the
 * focus controller's ducking volume) and the renderers that get the volume as a message.
 */
public final class MediaPlayerImpl {
    public final PlayerControl[] renderers;
    public final AudioFocusController audioFocusController;
    /**
     * Volume starts at full, 1.0.
     */
    public float playerVolume = 1.0f;
    public boolean playWhenReady;
    public boolean suppressed;
    public int changeReason;

    public MediaPlayerImpl(PlayerControl[] renderers, AudioFocusController audioFocusController) {
        this.renderers = renderers;
        this.audioFocusController = audioFocusController;
    }

    /** Hands the message to every renderer of the track type. */
    public final void sendMessage(int trackType, int messageType, Object payload) {
        for (PlayerControl renderer : renderers) {
            // Renderers of other track types are skipped.
            if (renderer.getTrackType() == trackType) {
                try {
                    renderer.set(messageType, payload);
                } catch (SetException e) {
                    // A renderer's SetException surfaces as IllegalStateException, which ends the
                    // loop so later matching renderers are not reached.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public final boolean isPlayWhenReady() {
        return playWhenReady;
    }

    /** Focus command -1 stops playback, 0 holds it back while keeping the wish to play, 1 lets it play. */
    public final void updatePlayWhenReady(boolean playWhenReady, int focusCommand, int changeReason) {
        // Command -1 clears the wish outright; e.g. playWhenReady true with command -1 gives false
        // and then suppressed false.
        this.playWhenReady = playWhenReady && focusCommand != -1;
        // Suppressed only when playing is still wanted and the command is not 1; e.g. true with
        // command 0 gives playWhenReady true and suppressed true.
        this.suppressed = this.playWhenReady && focusCommand != 1;
        this.changeReason = changeReason;
    }

    /** 2 when the wish to play is held back by the focus, else 1. */
    public static int computeChangeReason(boolean playWhenReady, int focusCommand) {
        // For example, (true, 0) gives 2, (true, 1) gives 1, and (false, any command) gives 1.
        return (!playWhenReady || focusCommand == 1) ? 1 : 2;
    }
}
