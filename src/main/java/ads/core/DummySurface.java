/*
 * Provides a Surface over a SurfaceTexture that lives on its own SurfaceThread. create starts the
 * thread, sends it message 1 with the secure mode, and blocks until the thread publishes a
 * surface, an exception or an error. isSecureSupported probes the device and its EGL extensions
 * once, then caches the mode in static fields that create reads. release sends message 2 to the
 * thread at most once.
 */
package ads.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.os.Handler;
import android.view.Surface;

import app.strings.Strings;

import java.util.Objects;

public final class DummySurface extends Surface {

  public final boolean secure;

  public final SurfaceThread thread;
  /**
   * Cached mode from isSecureSupported: 0 means unsupported, 1 or 2 otherwise. It is valid only
   * after initialized is true.
   */
  public static int secureFlag;
  public static boolean initialized;
  /**
   * Guarded by the thread's monitor so that message 2 is sent only once.
   */
  public boolean released;

  public DummySurface(SurfaceThread thread, SurfaceTexture surfaceTexture, boolean secure) {
    super(surfaceTexture);
    this.thread = thread;
    this.secure = secure;
  }

  public static DummySurface create(Context context, boolean secure) {
    boolean wasInterrupted = false;
    // The checked condition is false only when a secure surface is requested and the device probe
    // reports no support.
    com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(!secure || isSecureSupported(context));

    SurfaceThread thread = new SurfaceThread();
    // The mode travels as arg1 of message 1; non-secure requests pass 0.
    int secureMode = secure ? secureFlag : 0;
    thread.start();
    // The handler uses the thread itself as its callback, so messages are handled on that thread.
    // start() must come first, because the handler needs the thread's looper.
    Handler handler = thread.handler = new Handler(thread.getLooper(), thread);
    thread.eglSurfaceTexture = new EglSurfaceTexture(handler);
    synchronized (thread) {
      thread.handler.obtainMessage(1, secureMode, 0).sendToTarget();
      // Wait until the thread has produced a surface or failed.
      while (thread.surface == null && thread.initException == null && thread.initError == null) {
        try {
          thread.wait();
        } catch (InterruptedException e) {
          // An interrupt does not end the wait; it is only recorded and restored afterwards, so
          // create always waits for a result.
          wasInterrupted = true;
        }
      }
    }
    if (wasInterrupted) {
      // Restore the interrupted status.
      Thread.currentThread().interrupt();
    }
    // Failures raised on the surface thread are rethrown on the calling thread.
    RuntimeException initException = thread.initException;
    if (initException != null) {
      throw initException;
    }
    Error initError = thread.initError;
    if (initError != null) {
      throw initError;
    }
    DummySurface surface = thread.surface;
    Objects.requireNonNull(surface);
    return surface;
  }

  public static synchronized boolean isSecureSupported(Context context) {
    if (!initialized) {
      // Starts at 2 and drops to 1 when the second extension is also present. For example, SDK 26
      // with the first extension but not the second gives 2.
      int secureMode = 2;
      // SDK 26 and above pass on the SDK check alone; SDK 24–25 must also avoid one manufacturer
      // and model and must have a system feature; anything below 24 gives 0.
      if (BuildInfo2.SDK_INT >= 24
          && (BuildInfo2.SDK_INT >= 26
              || (!Strings.XorCodec.decode("", "")
                      .equals(BuildInfo2.MANUFACTURER)
                  && !Strings.XorCodec.decode("", "")
                      .equals(BuildInfo2.MODEL)))
          && (BuildInfo2.SDK_INT >= 26
              || context
                  .getPackageManager()
                  .hasSystemFeature(Strings.XorCodec.decode("", "")))) {
        String eglExtensions =
            EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.EGL_EXTENSIONS);
        if (eglExtensions != null && eglExtensions.contains(Strings.XorCodec.decode("", ""))) {
          if (BuildInfo2.SDK_INT >= 17) {
            String extensions =
                EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.EGL_EXTENSIONS);
            if (extensions != null && extensions.contains(Strings.XorCodec.decode("", ""))) {
              secureMode = 1;
            }
          }
        } else {
          secureMode = 0;
        }
      } else {
        secureMode = 0;
      }
      // The method is static synchronized, so the probe runs once, and later calls return the
      // cached result.
      DummySurface.secureFlag = secureMode;
      DummySurface.initialized = true;
    }
    return secureFlag != 0;
  }

  @Override
  public void release() {
    // The Surface is released first; the monitor then makes the released check and the send to the
    // thread a single step.
    super.release();
    synchronized (thread) {
      if (!released) {
        Handler handler = thread.handler;
        Objects.requireNonNull(handler);
        handler.sendEmptyMessage(2);
        released = true;
      }
    }
  }
}
