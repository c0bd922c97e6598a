/*
 * Stream lifecycle callbacks: start, packet, reset and close, plus opening a numbered channel from
 * a pool.
 */
package ads.core;

public interface StreamCallbacks {
    void onClose();

    void onPacket(MediaPeriod mediaPeriod);

    void onReset();

    void onStart(Session streamConfig, boolean z, ResultCallback13 resultCallback13);

    MediaPeriod openChannel(int i, ObjectPool objectPool);
}
