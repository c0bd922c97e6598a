/*
 * Tracks one player's audio-focus state and the volume multiplier derived from it, and pushes
 * changes to the player through the listener. setFocusState acts only on a real change of state,
 * and sends a volume message only when the multiplier itself changes. abandonFocus resets the
 * state to 0, and below API 26 it also releases focus through the AudioManager. requestFocusResult
 * never requests focus: it abandons any focus held and returns 1 when enabled, -1 otherwise.
 */
package ads.core;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusController {
    public final AudioFocusDispatcher focusChangeHandler;
    public AudioFocusListener listener;
    /**
     * 0 means no focus is held; abandonFocus does nothing while the state is 0.
     */
    public int focusState;
    public float volume = 1.0f;
    public final AudioManager audioManager;

    public AudioFocusController(Context context, Handler handler, AudioFocusListener listener2) {
        AudioManager audioManager2 = (AudioManager) context.getApplicationContext().getSystemService(StringTable.StringDecoder.decode("", ""));
        // Fails at construction if the audio service is unavailable, instead of failing later on
        // first use.
        Objects.requireNonNull(audioManager2);
        this.audioManager = audioManager2;
        this.listener = listener2;
        this.focusChangeHandler = new AudioFocusDispatcher(this, handler);
        this.focusState = 0;
    }

    public final void setFocusState(int i) {
        if (this.focusState != i) {
            this.focusState = i;
            // State 3 plays at reduced volume, every other state at full volume.
            float f = 0.2f;
            if (!(i == 3)) {
                f = 1.0f;
            }
            // Moving from state 1 to 2 keeps the multiplier at 1.0, so nothing is sent. Moving
            // from 2 to 3 drops it to 0.2 and sends playerVolume times 0.2, for example 0.5 times
            // 0.2 gives 0.1.
            if (this.volume != f) {
                this.volume = f;
                AudioFocusListener currentListener = this.listener;
                if (currentListener != null) {
                    MediaPlayerImpl controller = ((PlayerAudioFocusListener) currentListener).player;
                    controller.sendMessage(1, 2, controller.playerVolume * controller.audioFocusController.volume);
                }
            }
        }
    }

    public final int requestFocusResult(boolean enabled) {
        abandonFocus();
        return enabled ? 1 : -1;
    }

    public final void dispatchState(int i) {
        AudioFocusListener currentListener = this.listener;
        if (currentListener != null) {
            PlayerAudioFocusListener focusListener = (PlayerAudioFocusListener) currentListener;
            boolean playWhenReady = focusListener.player.isPlayWhenReady();
            // Keeps the player's current play-when-ready flag and passes the new state along with
            // a reason computed from both.
            focusListener.player.updatePlayWhenReady(playWhenReady, i, MediaPlayerImpl.computeChangeReason(playWhenReady, i));
        }
    }

    public final void abandonFocus() {
        if (this.focusState != 0) {
            // On API 26 and above only the local state is reset here.
            if (BuildInfo2.sdkVersion < 26) {
                this.audioManager.abandonAudioFocus(this.focusChangeHandler);
            }
            setFocusState(0);
        }
    }
}
