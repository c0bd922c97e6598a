/*
 * Keeps the timestamp of a recent display frame in lastFrameTimeNanos for as long as at least one
 * observer is registered. All choreographer work runs on a private handler thread, so
 * callbackCount and choreographer are touched only there. The timestamp is volatile so that other
 * threads can read it.
 */
package ads.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class FrameTicker implements Choreographer.FrameCallback, Handler.Callback {
    public static final FrameTicker instance = new FrameTicker();
    public int callbackCount;
    public Choreographer choreographer;
    public final Handler handler;
    public volatile long lastFrameTimeNanos;

    public FrameTicker() {
        HandlerThread thread = new HandlerThread(StringTable.StringDecoder.decode("", ""));
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        // Message 0 is queued first, so the choreographer exists before any later add or remove
        // message is handled.
        handler.sendEmptyMessage(0);
    }

    // 0 obtains the choreographer on the handler thread, 1 adds an observer, 2 removes one.
    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                if (what != 2) {
                    return false;
                }
                int i = callbackCount - 1;
                callbackCount = i;
                // Frame callbacks stop only when the last observer leaves. The timestamp is then
                // reset to 0.
                if (i == 0) {
                    choreographer.removeFrameCallback(this);
                    lastFrameTimeNanos = 0L;
                }
                return true;
            }
            int i2 = callbackCount + 1;
            callbackCount = i2;
            // Callbacks are posted only when the count goes from 0 to 1, so further adds post no
            // duplicates.
            if (i2 == 1) {
                choreographer.postFrameCallback(this);
            }
            return true;
        }
        choreographer = Choreographer.getInstance();
        return true;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        lastFrameTimeNanos = frameTimeNanos;
        // Reposting after a 500 ms delay refreshes the timestamp about twice a second rather than
        // on every frame.
        choreographer.postFrameCallbackDelayed(this, 500L);
    }
}
