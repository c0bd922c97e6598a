/*
 * Builds a Surface whose SurfaceTexture comes from a dedicated RenderThread. create starts the
 * thread, posts message 1 carrying the secure flag, then blocks until the thread reports a surface
 * or an error. isSupported caches an EGL extension check that secure requests depend on. release
 * sends message 3 to the owning thread at most once, guarded by the released flag under the
 * owner's monitor.
 */
package ads.core;

import ads.strings.StringDecoder;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.os.Handler;
import android.view.Surface;

@TargetApi(17)
public final class RenderSurface extends Surface {
    public boolean released;
    public final RenderThread owner;
    /**
     * sChecked records that isSupported has run, and sResult holds its answer, which is false
     * until computed.
     */
    public static boolean sChecked;
    public static boolean sResult;

    public RenderSurface(RenderThread owner, SurfaceTexture texture) {
        super(texture);
        this.owner = owner;
    }

    public static RenderSurface create(Context context, boolean secure) {
        if (BuildInfo2.sdkInt < 17) {
            throw new UnsupportedOperationException(StringDecoder.decode("", ""));
        }

        boolean interrupted = false;
        // The boolean passed here is true for non-secure requests, and for secure ones it is the
        // cached isSupported result.
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(!secure || isSupported(context));
        RenderThread thread = new RenderThread();
        thread.start();
        // The handler runs on the new thread's looper with the thread as its callback, so message
        // 1 is handled on that thread.
        thread.handler = new Handler(thread.getLooper(), thread);
        synchronized(thread) {
            thread.handler.obtainMessage(1, secure ? 1 : 0, 0).sendToTarget();
            // Wait until the render thread has produced a surface or failed.
            while (thread.surface == null && thread.runtimeError == null && thread.error == null) {
                try {
                    thread.wait();
                } catch (InterruptedException e) {
                    // An interrupt does not end the wait. It is remembered and re-asserted after
                    // the loop, so the caller still sees its interrupt status.
                    interrupted = true;
                }
            }
        }

        if (interrupted) {
            Thread.currentThread().interrupt();
        }

        // runtimeError is checked before error, so if both are set the RuntimeException is the one
        // thrown.
        RuntimeException runtimeError = thread.runtimeError;
        if (runtimeError != null) {
            throw runtimeError;
        }
        Error error = thread.error;
        if (error != null) {
            throw error;
        }
        return thread.surface;
    }

    // Checks the EGL extensions once and caches the result.
    public static synchronized boolean isSupported(Context context) {
        if (!sChecked) {
            int sdkInt = BuildInfo2.sdkInt;
            if (sdkInt >= 17) {
                boolean supported = false;
                String extensions = EGL14.eglQueryString(EGL14.eglGetDisplay(0), EGL14.EGL_EXTENSIONS);
                if (extensions != null && extensions.contains(StringDecoder.decode("", ""))) {
                    // On API 24 the extension alone is not enough. Models starting with either
                    // decoded prefix are rejected unless the package manager reports the decoded
                    // system feature.
                    if (sdkInt == 24) {
                        String model = BuildInfo2.model;
                        if (!model.startsWith(StringDecoder.decode("", ""))
                                && !model.startsWith(StringDecoder.decode("", ""))
                                || context.getPackageManager().hasSystemFeature(StringDecoder.decode("", ""))) {
                            supported = true;
                        }
                    } else {
                        supported = true;
                    }
                }
                sResult = supported;
            }
            // Below API 17 sResult stays false, yet sChecked is still set, so later calls skip the
            // check.
            sChecked = true;
        }
        return sResult;
    }

    @Override
    public final void release() {
        super.release();
        // Locking on owner makes the released test, the send and the flag update one step, so
        // repeated release calls send message 3 only once.
        synchronized(this.owner) {
            if (!this.released) {
                this.owner.handler.sendEmptyMessage(3);
                this.released = true;
            }
        }
    }
}
