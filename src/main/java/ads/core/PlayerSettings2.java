/*
 * Keeps the audio focus in step with play state, mute and volume. Each change goes through
 * updateFocus, which requests or abandons focus only on a transition and then refreshes the view.
 * System focus changes update audioEnabled alone.
 */
package ads.core;

import android.content.Context;
import android.media.AudioManager;

/**
 * The sound settings of an ad video view: mute and volume set by the ad, and whether the view holds
 * the audio focus, which it asks for while playing with sound and gives up when it stops. The view
 * is refreshed whenever what it should play at changes.
 */
public final class PlayerSettings2 implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public final Refreshable view;
    public boolean muted;
    public float volume = 1.0f;
    /** Whether the view holds the audio focus and so may play sound. */
    public boolean audioEnabled;
    /** Whether playback runs or was asked for. */
    public boolean playRequested;
    /**
     * Whether a granted focus request is held; this keeps request and abandon from being called
     * twice in a row.
     */
    private boolean focusRequested;

    public PlayerSettings2(Context context, Refreshable view) {
        // May be null, in which case focus is never requested and audioEnabled stays false.
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.view = view;
    }

    /** Playback started: takes the audio focus when it plays with sound. */
    public void onPlaybackStarted() {
        playRequested = true;
        updateFocus();
    }

    /** Playback stopped: gives the audio focus back. */
    public void onPlaybackStopped() {
        playRequested = false;
        updateFocus();
    }

    /** Applies changed settings (mute, volume): takes or gives up the audio focus and refreshes the view. */
    public void apply() {
        updateFocus();
    }

    private void updateFocus() {
        boolean wantsFocus = playRequested && !muted && volume > 0.0f;
        if (wantsFocus && !focusRequested) {
            // A denied request leaves focusRequested false, so the next updateFocus call asks
            // again.
            if (audioManager != null && audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                focusRequested = true;
                audioEnabled = true;
            }
        } else if (!wantsFocus && focusRequested) {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(this);
            }
            focusRequested = false;
            audioEnabled = false;
        }
        // The view is refreshed even when nothing changed.
        view.onRefresh();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Gain values are positive and loss values negative; focusRequested stays set, so focus is
        // abandoned only on stop or mute.
        audioEnabled = focusChange > 0;
        view.onRefresh();
    }
}
