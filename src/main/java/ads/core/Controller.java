package ads.core;

import android.os.Handler;

public interface Controller {
    void addCallbacks(ResultCallback14 resultCallback14, SessionCallback sessionCallback);

    void addListener(ResultCallback14 resultCallback14);

    void addPendingListener(ResultCallback14 resultCallback142);

    void closeSession(PlaybackSession playbackSession);

    MediaKey getKey();

    StateInfo getStateInfo();

    boolean isReady();

    PlaybackSession openSession(MediaSource mediaSource, ObjectPool objectPool, long j);

    void registerEventListener(Handler handler, EventListener3 eventListener3);

    void registerMarker(Handler handler, EmptyMarker7 emptyMarker7);

    void removeListener(ResultCallback14 resultCallback14);

    void removeMarker(EmptyMarker7 emptyMarker7);

    void setEventListener(EventListener3 eventListener3);

    void start();
}
