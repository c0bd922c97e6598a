/*
 * Takes audio focus changes on whatever thread AudioManager delivers them and reposts each one to
 * the given handler as a TaskRunner. That runner carries this dispatcher and the focus state.
 */
package ads.core;

import android.media.AudioManager;
import android.os.Handler;

import app.api.client.TaskRunner;

public final class AudioFocusDispatcher implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController listener;
    public final Handler handler;

    public AudioFocusDispatcher(AudioFocusController listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int focusState) {
        // Each change becomes its own posted task, so changes reach the handler's thread in
        // arrival order.
        this.handler.post(new TaskRunner(this, focusState));
    }
}
