/*
 * Tracks the volume and mute state of one audio stream and pushes changes to playback controllers.
 * The constructor reads the starting state for stream type 3 and registers a broadcast receiver.
 * updateVolumeState reads both values again and notifies each controller only when one differs
 * from the cached copy. onStreamTypeChanged sets the stream back to 3, refreshes the volume, and
 * pushes a new coordinate to the controllers when the source's coordinate has changed.
 */
package ads.core;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import stringtable.StringDecoder;
import app.support.util.LogTaggedStringUtils;

public final class VolumeMonitor {
    public final Context appContext;
    public final AudioManager audioManager;
    public final Handler handler;
    public final VolumeListener listener;
    public boolean muted;
    public VolumeReceiver receiver;
    public int streamType;
    public int volume;

    public VolumeMonitor(Context context, Handler handler, VolumeListener volumeListener) {
        // The receiver registration is tied to the application context, not to the component that
        // was passed in.
        this.appContext = context.getApplicationContext();
        this.handler = handler;
        this.listener = volumeListener;
        AudioManager audioManager = (AudioManager) this.appContext.getSystemService(StringDecoder.decode("", ""));
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(audioManager);
        this.audioManager = audioManager;
        this.streamType = 3;
        this.volume = getStreamVolume(this.audioManager, 3);
        this.muted = isStreamMuted(this.audioManager, this.streamType);
        VolumeReceiver volumeReceiver = new VolumeReceiver(this);
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode("", ""));
        // If registration fails, the error is logged and receiver stays null; state then changes
        // only through direct calls.
        try {
            this.appContext.registerReceiver(volumeReceiver, intentFilter);
            this.receiver = volumeReceiver;
        } catch (RuntimeException e) {
            com.google.android.gms.internal.ads.O0u30078u30070_2.Oo0(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
        }
    }

    public static int getStreamVolume(AudioManager audioManager, int i) {
        try {
            return audioManager.getStreamVolume(i);
        } catch (RuntimeException e) {
            StringBuilder sb = new StringBuilder(60);
            com.google.android.gms.internal.ads.O0u30078u30070_2.Oo0(LogTaggedStringUtils.appendLabeledIntThenString("", "", sb, i, "", ""), sb.toString(), e);
            // When reading the volume throws, the stream's maximum is returned, so a failed read
            // counts as full volume, not silence.
            return audioManager.getStreamMaxVolume(i);
        }
    }

    public static boolean isStreamMuted(AudioManager audioManager, int i) {
        boolean isStreamMute;
        // Before API 23 there is no mute query, so a volume of 0 counts as muted.
        if (BuildInfo2.sdkInt >= 23) {
            isStreamMute = audioManager.isStreamMute(i);
            return isStreamMute;
        }
        return getStreamVolume(audioManager, i) == 0;
    }

    public final void onStreamTypeChanged(int i) {
        // Acts only when the current stream is not 3; a call made while the stream is already 3
        // does nothing.
        if (this.streamType != 3) {
            this.streamType = 3;
            updateVolumeState();
            VolumeListenerImpl volumeListener = (VolumeListenerImpl) this.listener;
            Coordinate coordinate = SourceController.toCoordinate(volumeListener.controller.streamSource);
            // Controllers get setSource only when the computed coordinate differs from the cached
            // one, which is then replaced.
            if (!coordinate.equals(volumeListener.controller.coordinate)) {
                SourceController controller = volumeListener.controller;
                controller.coordinate = coordinate;
                for (PlaybackController2 playbackController : controller.playbackControllers) {
                    playbackController.setSource(coordinate);
                }
            }
        }
    }

    public final void updateVolumeState() {
        int streamVolume = getStreamVolume(this.audioManager, this.streamType);
        boolean isStreamMuted = isStreamMuted(this.audioManager, this.streamType);
        // Example: cached volume 5 and unmuted, then a read of 5 and muted; the mute change alone
        // triggers setTrackState(5, true).
        if (this.volume != streamVolume || this.muted != isStreamMuted) {
            this.volume = streamVolume;
            this.muted = isStreamMuted;
            for (PlaybackController2 playbackController : ((VolumeListenerImpl) this.listener).controller.playbackControllers) {
                playbackController.setTrackState(streamVolume, isStreamMuted);
            }
        }
    }
}
