/*
 * Runs surface creation and teardown on its own looper. A caller sets handler, sends message 1 and
 * waits on the thread object, which is notified whether creation worked or failed; message 3 later
 * releases everything.
 */
package ads.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/** The thread a RenderSurface's texture lives on: message 1 makes the surface (arg1: 1 when secure), 3 releases it. */
public final class RenderThread extends HandlerThread implements Handler.Callback {
    public Handler handler;
    public EglSurfaceTexture texture;
    public RenderSurface surface;
    public RuntimeException runtimeError;
    public Error error;

    public RenderThread() {
        super("RenderSurface");
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    texture = new EglSurfaceTexture(handler);
                    texture.init(msg.arg1);
                    surface = new RenderSurface(this, texture.getSurfaceTexture());
                } catch (RuntimeException e) {
                    // Failures are stored in runtimeError or error instead of escaping the looper,
                    // so the waiting side can read them.
                    runtimeError = e;
                } catch (Error e) {
                    error = e;
                } finally {
                    // Notifying in finally wakes the waiter even when creation threw.
                    synchronized (this) {
                        notify();
                    }
                }
                return true;
            case 3:
                try {
                    if (texture != null) {
                        texture.release();
                    }
                } finally {
                    // The fields are cleared and the looper quits even if release throws.
                    surface = null;
                    texture = null;
                    quit();
                }
                return true;
            // Any other message is consumed and ignored.
            default:
                return true;
        }
    }
}
