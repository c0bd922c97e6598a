/*
 * Declares what a media control object offers on top of ViewProvider and EventSink: setters for
 * mute, progress, volume, speed, repeat mode, background color and playback with a long argument;
 * accessors for its activity, context, dimensions, duration, index, title and id; and addListener
 * and getOption, both keyed by a string.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;

import ads.webview.AdViewHolder;

public interface MediaPlayerControl extends ViewProvider, EventSink {
    void setMuted(boolean z);

    void setProgress(int i);

    com.google.android.gms.internal.ads.u30078OOO_2 getSurface();

    Activity getActivity();

    int getVolume();

    void setPlayback(boolean z, long j);

    AdViewHolder getMetadata();

    com.google.android.gms.internal.ads.u30078u3007u3007Oo_2 getController();

    Context getContext();

    void setRepeatMode(int i);

    AdConfigParcel getQueue();

    void setSpeed(int i);

    void stop();

    com.google.android.gms.internal.ads.u30078o00u3007_2 getOutput();

    String getTitle();

    void setBackgroundColor(int i);

    void addListener(String str, com.google.android.gms.internal.ads.OOu3007800Oo8_2 listener);

    void clearCache();

    String getId();

    com.google.android.gms.internal.ads.OOu3007800Oo8_2 getOption(String str);

    DisplayMode getSettings();

    int getWidth();

    void setCallback(com.google.android.gms.internal.ads.u30078u3007u3007Oo_2 controller);

    int getHeight();

    int getDuration();
    int getIndex();

    void setVolume(int i);
    BannerHolder getBanner();
}
