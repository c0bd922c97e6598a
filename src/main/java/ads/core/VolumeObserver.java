/*
 * Watches for content changes and recomputes the volume of the music stream as a fraction of its
 * maximum. When that fraction differs from the last one, it is stored in the shared holder's scale
 * and sent to every entry of the holder's sender registry. The last value is kept in volumeLevel,
 * which starts at 0.
 */
package ads.core;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import app.stringtable.StringDecoder;
import com.google.android.gms.internal.ads.u3007u30070u300788_2;

/*
 * 音量观察器——音量变化监听器
 */
public final class VolumeObserver extends ContentObserver {
    public final Context context;
    public final SharedHolder2 listener;
    public final AudioManager audioManager;
    public float volumeLevel;

    public VolumeObserver(Handler handler, final Context context, u3007u30070u300788_2 handler1, SharedHolder2 listener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(StringDecoder.decode("", ""));
        this.listener = listener;
    }

    /*
     * 计算当前音量比例
     */
    public final float getVolumeRatio() {
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        int volume = this.audioManager.getStreamVolume(3);
        int maxVolume = this.audioManager.getStreamMaxVolume(3);
        // A maximum of 0 or less would make the division meaningless, and a muted stream reads 0;
        // both cases return 0. Example: volume 5 of a maximum of 15 gives 0.333.
        if (maxVolume <= 0 || volume <= 0) {
            return 0.0f;
        }
        float ratio = ((float) volume) / ((float) maxVolume);
        // Clamps the ratio to at most 1 in case the volume reads above the maximum.
        if (ratio > 1.0f) {
            return 1.0f;
        }
        return ratio;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = getVolumeRatio();
        // Floats are compared exactly, so a change that gives the same ratio sends nothing; since
        // volumeLevel starts at 0, a first change while muted sends nothing either.
        if (volume != volumeLevel) {
            volumeLevel = volume;
            // 音量变化通知
            notifyListener();
        }
    }


    /**
     * 音量变化通知
     * */
    public final void notifyListener() {
        SharedHolder2 holder = listener;
        float volume = holder.scale = volumeLevel;
        // With no registry on the holder, the shared SenderRegistry.instance is stored there and
        // reused on later calls.
        if (holder.primary == null) {
            holder.primary = SenderRegistry.instance;
        }
        // Every entry gets the same ratio through its state's sendFloat.
        for (SenderEntry session : holder.primary.getEntries()) {
            session.state.sendFloat(volume);
        }
    }
}
