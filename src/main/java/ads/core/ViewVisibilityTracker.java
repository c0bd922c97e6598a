/*
 * Tracks whether one weakly held view is visible and since when. Layout, scroll, attach, detach
 * and activity lifecycle events all lead to recomputeVisibility, which builds a bitmask of reasons
 * the view is hidden. When the mask is zero it stores the elapsedRealtime moment, and otherwise it
 * stores -3 minus the mask. setView swaps the tracked view, while registerObservers and
 * unregisterListeners add and remove the tree listeners, a broadcast receiver and the activity
 * callbacks.
 */
package ads.core;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import ads.overlay.TaskRunnable;
import app.strings.XorCodec;
import app.util3.DispatchReceiver;

import java.lang.ref.WeakReference;

public final class ViewVisibilityTracker implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Application.ActivityLifecycleCallbacks {
  /**
   * Using the application context keeps no activity reachable; the lifecycle callbacks exist only
   * when that context is an Application. The final setView(null) leaves viewRef non-null but empty
   * and the timestamp at -3.
   */
  public ViewVisibilityTracker(Context context, ViewTrackerConfig cacheInstall) {
    this.appContext = context.getApplicationContext();
    this.config = cacheInstall;
    this.powerManager = (PowerManager) this.appContext.getSystemService(XorCodec.decode("", ""));
    this.keyguardManager = (KeyguardManager) this.appContext.getSystemService(XorCodec.decode("", ""));
    if (this.appContext instanceof Application) {
      this.application = (Application) this.appContext;
      this.lifecycleCallbacks = new WeakActivityCallbacks(this.application, this);
    }
    setView(null);
  }

  /**
   * Returns a timestamp or a negative code, not a span; any code at or below -2 becomes -3 once
   * the view is collected, so a stored -21 (mask 18) reads as -3 after collection.
   */
  public final long getVisibleDuration() {
    if (this.visibilityTimestamp <= -2L && getView() == null) {
      this.visibilityTimestamp = -3L;
    }
    return this.visibilityTimestamp;
  }

  /**
   * Listeners go only on a live observer, and a weak reference to it is kept so the same observer
   * can later be cleared; the receiver is registered only while screenReceiver is null.
   */
  public final void registerObservers(View view) {
    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
    if (viewTreeObserver.isAlive()) {
      this.observerRef = new WeakReference<>(viewTreeObserver);
      viewTreeObserver.addOnScrollChangedListener(this);
      viewTreeObserver.addOnGlobalLayoutListener(this);
    }
    if (this.screenReceiver == null) {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(XorCodec.decode("", ""));
      intentFilter.addAction(XorCodec.decode("", ""));
      intentFilter.addAction(XorCodec.decode("", ""));
      this.screenReceiver = new DispatchReceiver(this);
      this.appContext.registerReceiver(this.screenReceiver, intentFilter);
    }
    if (this.application != null) {
      try {
        this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
      } catch (Exception ignored) {
      }
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    updateWindowVisibility(activity, 0);
    recomputeVisibility();
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    recomputeVisibility();
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    // 4 is View.INVISIBLE and 0 View.VISIBLE; a paused host activity sets the window bit 64 before
    // the window reports it.
    updateWindowVisibility(activity, 4);
    recomputeVisibility();
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    updateWindowVisibility(activity, 0);
    recomputeVisibility();
    // Posting to the main-thread handler makes TaskRunnable run after this callback returns.
    hasObserver.post(new TaskRunnable(this));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    recomputeVisibility();
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    updateWindowVisibility(activity, 0);
    recomputeVisibility();
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    recomputeVisibility();
  }

  @Override
  public final void onGlobalLayout() {
    recomputeVisibility();
  }

  @Override
  public final void onScrollChanged() {
    recomputeVisibility();
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    // Attaching or detaching drops any lifecycle override, so the window's own visibility is read
    // again.
    this.windowVisibilityOverride = -1;
    registerObservers(view);
    recomputeVisibility();
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    this.windowVisibilityOverride = -1;
    recomputeVisibility();
    hasObserver.post(new TaskRunnable(this));
    unregisterListeners(view);
  }

  /**
   * Clears both the remembered observer and the view's current one, since they can differ; each
   * step sits in its own try so one failure cannot stop the rest, and nulling screenReceiver lets
   * it be registered again.
   */
  public final void unregisterListeners(View view) {
    ViewTreeObserver viewTreeObserver;
    try {
      if (this.observerRef != null && (viewTreeObserver = this.observerRef.get()) != null && viewTreeObserver.isAlive()) {
        viewTreeObserver.removeOnScrollChangedListener(this);
        viewTreeObserver.removeGlobalOnLayoutListener(this);
      }
      this.observerRef = null;
    } catch (Exception ignored) {
    }
    try {
      ViewTreeObserver currentObserver = view.getViewTreeObserver();
      if (currentObserver.isAlive()) {
        currentObserver.removeOnScrollChangedListener(this);
        currentObserver.removeGlobalOnLayoutListener(this);
      }
    } catch (Exception ignored) {
    }
    if (this.screenReceiver != null) {
      try {
        this.appContext.unregisterReceiver(this.screenReceiver);
      } catch (Exception ignored) {
      }
      this.screenReceiver = null;
    }
    if (this.application != null) {
      try {
        this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * The old view is detached first so it no longer feeds this tracker. The timestamp becomes -3
   * for a null view and -2 for a view not yet computed. Observers are added at once if the view
   * has a window token or its window visibility is not View.GONE (8), and otherwise on attach.
   */
  public final void setView(View view) {
    View previousView = getView();
    if (previousView != null) {
      previousView.removeOnAttachStateChangeListener(this);
      unregisterListeners(previousView);
    }
    this.viewRef = new WeakReference<>(view);
    this.visibilityTimestamp = -3L;
    if (view != null) {
      this.visibilityTimestamp = -2L;
      if (view.getWindowToken() != null || view.getWindowVisibility() != 8) {
        registerObservers(view);
      }
      view.addOnAttachStateChangeListener(this);
    }
  }

  public final View getView() {
    WeakReference<View> weakReference = this.viewRef;
    if (weakReference != null) {
      return weakReference.get();
    }
    return null;
  }

  /**
   * The override applies only when the view shares a root with the activity's decor view;
   * peekDecorView avoids creating one.
   */
  public final void updateWindowVisibility(Activity activity, int i) {
    if (this.viewRef == null) {
      return;
    }
    Window window = activity.getWindow();
    if (window == null) {
      return;
    }
    View decorView = window.peekDecorView();
    View view = getView();
    if (view != null && decorView != null && view.getRootView() == decorView.getRootView()) {
      this.windowVisibilityOverride = i;
    }
  }

  /**
   * Bits: 1 not VISIBLE, 2 not shown, 4 screen off, 8 keyguard over a non-show-when-locked
   * activity (skipped if config.ignoreKeyguard), 16 no global rect, 32 no local rect, 64 window
   * hidden; the largest mask, 127, fits the byte state.
   */
  public final void recomputeVisibility() {
    if (this.viewRef == null) {
      return;
    }
    View view = getView();
    if (view == null) {
      this.visibilityTimestamp = -3L;
      this.visibilityState = (byte) -1;
      return;
    }
    int visibility = view.getVisibility() != 0 ? 1 : 0;
    if (!view.isShown()) {
      visibility |= 2;
    }
    if (this.powerManager != null && !this.powerManager.isScreenOn()) {
      visibility |= 4;
    }
    if (!this.config.ignoreKeyguard) {
      if (this.keyguardManager != null && this.keyguardManager.inKeyguardRestrictedInputMode()) {
        visibility |= keyguardFlag(view);
      }
    }
    if (!view.getGlobalVisibleRect(new Rect())) {
      visibility |= 16;
    }
    if (!view.getLocalVisibleRect(new Rect())) {
      visibility |= 32;
    }
    int windowVisibility = view.getWindowVisibility();
    if (this.windowVisibilityOverride != -1) {
      windowVisibility = this.windowVisibilityOverride;
    }
    if (windowVisibility != 0) {
      visibility |= 64;
    }
    // The timestamp is rewritten only when the mask changes, so a view that stays visible keeps
    // its first visible moment; mask 18 stores -21, and codes run from -4 to -130, clear of -2 and
    // -3.
    if (this.visibilityState != visibility) {
      this.visibilityState = (byte) visibility;
      this.visibilityTimestamp = visibility != 0 ? -3L - visibility : SystemClock.elapsedRealtime();
    }
  }

  // Returns 0 when the hosting activity is shown over the lock screen, otherwise 8.
  private static int keyguardFlag(View view) {
    Activity activity;
    char[] chars = app.util5.HexCodec.UPPER_DIGITS;
    View rootView = view.getRootView();
    Context context = (rootView == null ? view : rootView).getContext();
    Context current = context;
    int i = 0;
    // Unwraps at most 10 base contexts looking for an Activity; a context that is not a wrapper,
    // or a deeper chain, yields no activity and so 8.
    while (true) {
      if (!(current instanceof ContextWrapper) || i >= 10) {
        activity = null;
        break;
      } else if (current instanceof Activity) {
        activity = (Activity) current;
        break;
      } else {
        current = ((ContextWrapper) current).getBaseContext();
        i++;
      }
    }
    if (activity != null) {
      Window window = activity.getWindow();
      WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
      // 524288 is FLAG_SHOW_WHEN_LOCKED
      if (attributes == null || (attributes.flags & 524288) == 0) {
        return 8;
      }
      return 0;
    }
    return 8;
  }

  /**
   * Shared by every tracker, so posted runnables run on the main thread whatever thread posts
   * them.
   */
  public static final Handler hasObserver = new Handler(Looper.getMainLooper());
  public final Context appContext;
  public Application application;
  public BroadcastReceiver screenReceiver;
  public final ViewTrackerConfig config;
  public final PowerManager powerManager;
  public final KeyguardManager keyguardManager;
  public WeakReference<View> viewRef;
  public WeakReference<ViewTreeObserver> observerRef;
  /**
   * -1 never equals a computed mask, so the first recomputation always stores a value.
   */
  public byte visibilityState = -1;
  /**
   * -1 means no lifecycle override; otherwise it holds the View visibility constant from
   * updateWindowVisibility.
   */
  public int windowVisibilityOverride = -1;
  // Time the view became fully visible, or a negative value encoding why it is not.
  public long visibilityTimestamp = -3L;
  public WeakActivityCallbacks lifecycleCallbacks;
}
