/*
 * Runs runnables through an Android Handler, and the kind field chooses how. The constructor that
 * takes a handler stores it for every kind, while the int-only constructor builds one on the main
 * looper. In execute, kind 1 runs the task at once when the caller is already on the main thread
 * and posts it otherwise; every other kind always posts.
 */
package app.api.client;

import ads.core.AdConfigFlags;
import app.handler.BaseHandler;
import app.flags.LooperHandler;
import app.util5.ErrorReporter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import ads.webview.SignalServices;

public final class HandlerExecutor implements Executor {
  public final int kind;

  public final Handler handler;

  public HandlerExecutor(final Handler handler, final int type) {
    this.kind = type;
    switch (kind) {
      case 1:
        this.handler = handler;
        break;
      case 2:
        this.handler = handler;
        break;
      default:
        this.handler = handler;
    }
  }

  public final void execute(Runnable runnable) {
    switch (kind) {
      case 0:
        handler.post(runnable);
        break;
      case 1:
        // Off the main thread the runnable is not run here; posting defers it to the handler's
        // looper.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
          handler.post(runnable);
          break;
        } else {
          try {
            runnable.run();
            return;
          } catch (Throwable th) {
            com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = SignalServices.instance.viewReporter;
            Context context = SignalServices.instance.cacheProvider.〇oO;
            if (context != null) {
              boolean enabled;
              try {
                enabled = ((Boolean) AdConfigFlags.ENABLED.get()).booleanValue();
              } catch (IllegalStateException unused) {
                enabled = false;
              }
              if (enabled) {
                ErrorReporter.reportError(context, th);
              }
            }
            throw th;
          }
        }
      case 2:
        handler.post(runnable);
        break;
      default:
        handler.post(runnable);
    }
  }

  /**
   * Kind 3 gets a BaseHandler and any other kind a LooperHandler, both on the main looper; execute
   * still posts normally for kind 3.
   */
  public HandlerExecutor(final int type) {
    this.kind = type;
    switch (kind) {
      case 3:
        this.handler = new BaseHandler(Looper.getMainLooper());
        break;
      default:
        this.handler = new LooperHandler(Looper.getMainLooper());
    }
  }
}
