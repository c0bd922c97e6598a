/*
 * Runs on its own HandlerThread: message 1 builds the surface and stores the result or failure in
 * fields, then notifies anyone waiting on this object; message 2 releases the texture and quits
 * the thread.
 */
package ads.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/** The thread a DummySurface's texture lives on: message 1 makes the surface (arg1: secure mode), 2 releases it. */
public final class SurfaceThread extends HandlerThread implements Handler.Callback {
    public Handler handler;
    public EglSurfaceTexture eglSurfaceTexture;
    public DummySurface surface;
    public RuntimeException initException;
    public Error initError;

    public SurfaceThread() {
        super("DummySurface");
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    // eglSurfaceTexture must be set before message 1 arrives, or this line throws
                    // NullPointerException, which lands in initException.
                    eglSurfaceTexture.init(msg.arg1);
                    surface = new DummySurface(this, eglSurfaceTexture.getSurfaceTexture(), msg.arg1 != 0);
                } catch (RuntimeException e) {
                    initException = e;
                } catch (Error e) {
                    initError = e;
                } finally {
                    // In finally, so a waiter wakes on success and on failure alike.
                    synchronized (this) {
                        notify();
                    }
                }
                return true;
            case 2:
                try {
                    eglSurfaceTexture.release();
                } finally {
                    surface = null;
                    quit();
                }
                return true;
            default:
                return true;
        }
    }
}
