/*
 * Measures whether one tracked view is really on screen and pushes a ViewabilityState snapshot to
 * every registered listener. View attach and detach, view-tree scroll and layout, and activity
 * lifecycle callbacks all call dispatchVisibility with a reason code (1 for scroll, 2 for layout,
 * 3 for everything else), and most of them also post a TaskRunnable through scheduleUpdate.
 * attachToView registers tree listeners, a broadcast receiver and lifecycle callbacks, and
 * detachFromView removes them again. Shared state links the calls: lifecycleState can override
 * window visibility, and lastVisible holds the previous result so that repeated scroll events can
 * be dropped.
 */
package ads.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import ads.overlay.TaskRunnable;
import ads.webview.SignalServices;
import app.strings.Strings;
import app.util3.DispatchReceiver;
import com.google.android.gms.ads.internal.util.u3007O_2;
import com.google.android.gms.ads.internal.util.u3007o0u3007o0_2;
import com.google.android.gms.ads.internal.util.u3007oO_2;
import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.u300708O_2;
import app.util3.AppLog;

/**
 * Tracker that listens to view visibility changes and notifies listeners with
 * calculated visibility state.
 */
@TargetApi(14)
public final class ViewabilityTracker implements View.OnAttachStateChangeListener,
    ViewTreeObserver.OnGlobalLayoutListener,
    ViewTreeObserver.OnScrollChangedListener,
    Application.ActivityLifecycleCallbacks {

  public static final int DEFAULT_VISIBILITY = View.VISIBLE;
  /**
   * Read once, when the class loads, from a config flag, so every instance shares it; it only
   * feeds the throttle below.
   */
  public static final long updateIntervalMs =
      FlagProvider.instance.reader.getValue(ConfigFlags.longFlag95);

  /**
   * Non-null only between attachToView and detachFromView, and it doubles as the guard that keeps
   * the receiver from being registered twice.
   */
  public BroadcastReceiver screenReceiver;
  public final u3007o0u3007o0_2 throttle = new u3007o0u3007o0_2(updateIntervalMs);
  /**
   * Result of the last dispatch that reached listeners; early returns in dispatchVisibility leave
   * it unchanged.
   */
  public boolean lastVisible = false;
  public WeakReference<View> trackedViewRef;
  /**
   * -1 means no activity-derived value, so dispatchVisibility falls back to the view's window
   * visibility; otherwise it holds View.VISIBLE or View.INVISIBLE from updateLifecycleState.
   */
  public int lifecycleState = -1;
  /**
   * A set, so adding the same listener twice keeps one entry; notification order is not defined.
   */
  public final HashSet<ViewabilityListener> listeners = new HashSet<>();

  /**
   * Origin 0,0 with the default display's width and height in pixels, set only in the constructor.
   */
  public final Rect screenRect;
  public final DisplayMetrics displayMetrics;
  public final PowerManager powerManager;
  public final KeyguardManager keyguardManager;
  public final Context context;

  /**
   * Both stay null when the application context is not an Application, and then lifecycle
   * callbacks are never registered.
   */
  public Application application;
  public ActivityCallbackHandler activityCallbacks;
  /**
   * Remembers the observer the listeners went onto, so detachFromView can remove them even if the
   * view later reports a different observer.
   */
  public WeakReference<ViewTreeObserver> observerRef;

  public ViewabilityTracker(Context context, View initialView) {
    // The application context is kept rather than the caller's context; the screen receiver is
    // registered against it.
    this.context = context.getApplicationContext();
    WindowManager windowManager =
        (WindowManager) context.getSystemService(Strings.XorCodec.decode("", ""));
    this.powerManager =
        (PowerManager) this.context.getSystemService(Strings.XorCodec.decode("", ""));
    this.keyguardManager =
        (KeyguardManager) context.getSystemService(Strings.XorCodec.decode("", ""));

    if (this.context instanceof Application) {
      this.application = (Application) this.context;
      this.activityCallbacks = new ActivityCallbackHandler(application, this);
    }

    this.displayMetrics = context.getResources().getDisplayMetrics();
    this.screenRect = new Rect();
    screenRect.right = windowManager.getDefaultDisplay().getWidth();
    screenRect.bottom = windowManager.getDefaultDisplay().getHeight();

    View previousView = trackedViewRef != null ? trackedViewRef.get() : null;
    if (previousView != null) {
      previousView.removeOnAttachStateChangeListener(this);
      detachFromView(previousView);
    }

    // Weak, so the tracker does not keep the view alive; a cleared reference is treated as a null
    // view in dispatchVisibility.
    this.trackedViewRef = new WeakReference<>(initialView);
    if (initialView != null) {
      // A view that is already attached gets no onViewAttachedToWindow for that attach, so hooks
      // are installed here; the attach listener covers later attaches.
      boolean isAttached = SignalServices.instance.sdkHelper.isAttached(initialView);
      if (isAttached) {
        attachToView(initialView);
      }
      initialView.addOnAttachStateChangeListener(this);
    }
  }

  /**
   * Converts each edge separately with truncation, e.g. density 2.0 turns (10,21,300,601) into
   * (5,10,150,300).
   */
  public Rect rectToDp(Rect rect) {
    return new Rect(
        pxToDp(rect.left),
        pxToDp(rect.top),
        pxToDp(rect.right),
        pxToDp(rect.bottom));
  }

  public void scheduleUpdate() {
    u3007O_2.〇〇.post(new TaskRunnable(this));
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Only created, started, resumed and paused update lifecycleState; the other callbacks only
    // re-dispatch with reason 3.
    updateLifecycleState(activity, View.VISIBLE);
    dispatchVisibility(3);
    scheduleUpdate();
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    dispatchVisibility(3);
    scheduleUpdate();
  }

  @Override
  public void onActivityPaused(Activity activity) {
    updateLifecycleState(activity, View.INVISIBLE);
    dispatchVisibility(3);
    scheduleUpdate();
  }

  @Override
  public void onActivityResumed(Activity activity) {
    updateLifecycleState(activity, View.VISIBLE);
    dispatchVisibility(3);
    scheduleUpdate();
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    dispatchVisibility(3);
    scheduleUpdate();
  }

  @Override
  public void onActivityStarted(Activity activity) {
    updateLifecycleState(activity, View.VISIBLE);
    dispatchVisibility(3);
    scheduleUpdate();
  }

  @Override
  public void onActivityStopped(Activity activity) {
    dispatchVisibility(3);
    scheduleUpdate();
  }

  @Override
  public void onGlobalLayout() {
    dispatchVisibility(2);
    scheduleUpdate();
  }

  @Override
  public void onScrollChanged() {
    // The only path with reason 1 and without scheduleUpdate, so it is the only one
    // dispatchVisibility may skip.
    dispatchVisibility(1);
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    // Reset so a value taken from an earlier activity cannot override the new window's visibility.
    lifecycleState = -1;
    attachToView(view);
    dispatchVisibility(3);
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    lifecycleState = -1;
    dispatchVisibility(3);
    scheduleUpdate();
    // Dispatch runs before detaching, so listeners get one final state while hooks are still in
    // place.
    detachFromView(view);
  }

  public void attachToView(View view) {
    ViewTreeObserver observer = view.getViewTreeObserver();
    // Listeners are added only to a live observer, and observerRef is set only then.
    if (observer.isAlive()) {
      observerRef = new WeakReference<>(observer);
      observer.addOnScrollChangedListener(this);
      observer.addOnGlobalLayoutListener(this);
    }

    if (screenReceiver == null) {
      IntentFilter filter = new IntentFilter();
      filter.addAction(Strings.XorCodec.decode("", ""));
      filter.addAction(Strings.XorCodec.decode("", ""));
      filter.addAction(Strings.XorCodec.decode("", ""));

      DispatchReceiver receiver = new DispatchReceiver(this);
      screenReceiver = receiver;
      // Holding the registry's lock makes the flag check and the store-or-register a single step
      // for any code that also locks it.
      u3007oO_2 registry = SignalServices.instance.logger;
      // The registry either keeps the receiver for later or it is registered right away
      synchronized (registry) {
        if (registry.〇o0〇o0) {
          registry.〇Ooo.put(receiver, filter);
        } else {
          context.registerReceiver(receiver, filter);
        }
      }
    }

    // Registered on every attach and unregistered on every detach; a failure is only logged.
    if (application != null) {
      try {
        application.registerActivityLifecycleCallbacks(activityCallbacks);
      } catch (Exception e) {
        AppLog.errorThrowable(Strings.XorCodec.decode("", ""), e);
      }
    }
  }

  /**
   * Integer truncation: 5 px at density 1.5 gives 3.
   */
  public int pxToDp(int px) {
    return (int) (px / displayMetrics.density);
  }

  public void addListener(ViewabilityListener listener) {
    listeners.add(listener);
    // Reason 3 is never skipped, so the new listener (and all existing ones) receive a fresh state
    // at once.
    dispatchVisibility(3);
  }

  public void updateLifecycleState(Activity activity, int state) {
    if (trackedViewRef == null) return;

    Window window = activity.getWindow();
    if (window == null) return;

    View decorView = window.peekDecorView();
    View trackedView = trackedViewRef.get();
    // Only an activity whose decor view shares the tracked view's root may change lifecycleState;
    // callbacks from other activities and a not-yet-created decor are ignored.
    if (trackedView != null && decorView != null &&
        trackedView.getRootView() == decorView.getRootView()) {
      lifecycleState = state;
    }
  }

  public void dispatchVisibility(int reason) {
    if (listeners.size() == 0 || trackedViewRef == null) return;

    View trackedView = trackedViewRef.get();
    Rect screenRect = new Rect();
    Rect localRect = new Rect();
    // Filled with the view's on-screen bounds; if getLocationOnScreen threw, left and top stay 0,
    // e.g. location (40,200) and size 100x50 give (40,200,140,250).
    Rect ignoredRect = new Rect();
    Rect touchRect = new Rect();
    int[] screenLocation = new int[2];
    int[] windowLocation = new int[2];
    boolean hasGlobalVisibleRect = false;
    boolean hasLocalVisibleRect = false;
    List<Rect> scrollParentRects;

    if (trackedView != null) {
      hasGlobalVisibleRect = trackedView.getGlobalVisibleRect(screenRect);
      hasLocalVisibleRect = trackedView.getLocalVisibleRect(localRect);
      trackedView.getHitRect(touchRect);
      try {
        trackedView.getLocationOnScreen(screenLocation);
        trackedView.getLocationInWindow(windowLocation);
      } catch (Exception e) {
        AppLog.errorThrowable(Strings.XorCodec.decode("", ""), e);
      }
      ignoredRect.left = screenLocation[0];
      ignoredRect.top = screenLocation[1];
      ignoredRect.right = ignoredRect.left + trackedView.getWidth();
      ignoredRect.bottom = ignoredRect.top + trackedView.getHeight();
    }

    boolean collectParentRects = FlagProvider.instance.reader
        .getValue(ConfigFlags.boolFlag98);
    if (collectParentRects && trackedView != null) {
      try {
        scrollParentRects = new ArrayList<>();
        ViewParent parent = trackedView.getParent();
        // Climbs until the parent is no longer a View, adding each scroll container whose global
        // visible rect is non-empty, in dp, nearest parent first.
        while (parent instanceof View) {
          View parentView = (View) parent;
          Rect parentRect = new Rect();
          if (parentView.isScrollContainer() && parentView.getGlobalVisibleRect(parentRect)) {
            scrollParentRects.add(rectToDp(parentRect));
          }
          parent = parent.getParent();
        }
      } catch (Exception e) {
        // Any failure during the walk is reported and replaced by an empty list instead of a
        // partial one.
        OO0O_2 provider = SignalServices.instance.cacheProvider;
        String message = Strings.XorCodec.decode("", "");
        u300708O_2.〇o0〇o0(provider.〇oO, provider.Oo0).O8〇oO8〇88(e, message);
        scrollParentRects = Collections.emptyList();
      }
    } else {
      scrollParentRects = Collections.emptyList();
    }

    int windowVisibility = trackedView != null ? trackedView.getWindowVisibility() : View.GONE;
    // An activity-derived state, when present, wins over the window's own visibility.
    int currentVisibility = lifecycleState != -1 ? lifecycleState : windowVisibility;

    long viewId = SignalServices.instance.viewReporter.O8〇oO8〇88(trackedView);
    boolean measuredVisibility = false;

    // The flag selects the check that also requires viewId to reach minAreaFlag; the other needs a
    // non-null view.
    if (FlagProvider.instance.reader.getValue(ConfigFlags.visibilityCheckFlag)) {
      measuredVisibility = isViewVisible(
          SignalServices.instance, trackedView, hasGlobalVisibleRect,
          hasLocalVisibleRect, viewId, currentVisibility);
    } else if (trackedView != null) {
      measuredVisibility = isLegacyVisible(
          SignalServices.instance, trackedView, hasGlobalVisibleRect,
          hasLocalVisibleRect, currentVisibility);
    }

    // Report the single visibility checks as a bit mask
    if (FlagProvider.instance.reader.getValue(ConfigFlags.flagsReportFlag)) {
      // For example visible, active, both rects present, below the area threshold and VISIBLE
      // gives 1|64|8|16|128 = 217.
      SignalServices.instance.viewReporter.oo0〇OO〇O8(trackedView,
          (measuredVisibility ? 1 : 0) |
          (SignalServices.instance.viewReporter.〇oO00O(
              trackedView, powerManager, keyguardManager) ? 64 : 0) |
          (hasGlobalVisibleRect ? 8 : 0) |
          (hasLocalVisibleRect ? 16 : 0) |
          (viewId >= FlagProvider.instance.reader.getValue(ConfigFlags.minAreaFlag) ? 32 : 0) |
          (currentVisibility == View.VISIBLE ? 128 : 0), null);
    }

    // Scroll events are throttled and skipped while nothing changes
    if (reason == 1 && !throttle.O8〇oO8〇88() && measuredVisibility == lastVisible) return;
    // A scroll while the view is not visible and was not visible before is always dropped,
    // whatever the throttle says.
    if (!measuredVisibility && !lastVisible && reason == 1) return;

    SignalServices.instance.buildInfo.currentTimeMillis();
    powerManager.isScreenOn();

    boolean hasAttachedView = trackedView != null &&
        SignalServices.instance.sdkHelper.isAttached(trackedView);
    int windowVisibilityState = trackedView != null ? trackedView.getWindowVisibility() : View.GONE;

    // this.screenRect is the display rect field, while the bare screenRect is the local holding
    // the global visible rect.
    Rect convertedScreenRect = rectToDp(this.screenRect);
    Rect convertedViewRect = rectToDp(ignoredRect);
    Rect convertedIgnoredRect = rectToDp(screenRect);
    Rect convertedLocalRect = rectToDp(localRect);
    Rect convertedTouchRect = rectToDp(touchRect);
    float density = this.displayMetrics.density;

    // All rects passed here are in dp; the snapshot is built once and the same object goes to
    // every listener.
    ViewabilityState stateToDispatch = new ViewabilityState(
        hasAttachedView, windowVisibilityState, convertedScreenRect,
        convertedViewRect, convertedIgnoredRect, hasGlobalVisibleRect,
        convertedLocalRect, hasLocalVisibleRect, convertedTouchRect,
        measuredVisibility,
        scrollParentRects);

    for (ViewabilityListener listener : listeners) {
      listener.onViewabilityChanged(stateToDispatch);
    }

    // Stored only after listeners ran, so the next scroll compares against what they last saw.
    lastVisible = measuredVisibility;
  }

  /**
   * Every condition must hold: the view reporter's check on view, power and keyguard, both visible
   * rects, viewId at or above minAreaFlag, and VISIBLE.
   */
  private boolean isViewVisible(SignalServices services, View view,
                                boolean globalVisible, boolean localVisible, long viewId,
                                int currentVisibility) {
    if (view == null) return false;
    boolean isActive = services.viewReporter.〇oO00O(view, powerManager, keyguardManager);
    if (!isActive || !globalVisible || !localVisible) return false;
    return viewId >= FlagProvider.instance.reader.getValue(ConfigFlags.minAreaFlag)
        && currentVisibility == View.VISIBLE;
  }

  /**
   * Same checks as isViewVisible without the viewId threshold.
   */
  private boolean isLegacyVisible(SignalServices services, View view,
                                  boolean globalVisible, boolean localVisible,
                                  int currentVisibility) {
    if (view == null) return false;
    boolean isActive = services.viewReporter.〇oO00O(view, powerManager, keyguardManager);
    return isActive && globalVisible && localVisible && currentVisibility == View.VISIBLE;
  }

  /**
   * Each teardown step has its own try, so one failure does not stop the rest.
   */
  public void detachFromView(View view) {
    try {
      if (observerRef != null) {
        ViewTreeObserver observer = observerRef.get();
        if (observer != null && observer.isAlive()) {
          observer.removeOnScrollChangedListener(this);
          observer.removeGlobalOnLayoutListener(this);
        }
        observerRef = null;
      }
    } catch (Exception e) {
      AppLog.errorThrowable(Strings.XorCodec.decode("", ""), e);
    }

    // Also removes the listeners from the view's current observer, which may differ from the one
    // in observerRef.
    try {
      ViewTreeObserver attachObserver = view.getViewTreeObserver();
      if (attachObserver.isAlive()) {
        attachObserver.removeOnScrollChangedListener(this);
        attachObserver.removeGlobalOnLayoutListener(this);
      }
    } catch (Exception e) {
      AppLog.errorThrowable(Strings.XorCodec.decode("", ""), e);
    }

    // Unregistered through the logger with the stored context; IllegalStateException is only
    // logged, other errors are reported, and the field is cleared in every case so the next attach
    // registers afresh.
    if (screenReceiver != null) {
      try {
        SignalServices.instance.logger.〇Ooo(context, screenReceiver);
      } catch (IllegalStateException e) {
        AppLog.errorThrowable(Strings.XorCodec.decode("", ""), e);
      } catch (Exception e) {
        OO0O_2 provider = SignalServices.instance.cacheProvider;
        String message = Strings.XorCodec.decode("", "");
        u300708O_2.〇o0〇o0(provider.〇oO, provider.Oo0).O8〇oO8〇88(e, message);
      }
      screenReceiver = null;
    }

    // Mirrors the registration in attachToView; failures are only logged.
    if (application != null) {
      try {
        application.unregisterActivityLifecycleCallbacks(activityCallbacks);
      } catch (Exception e) {
        AppLog.errorThrowable(Strings.XorCodec.decode("", ""), e);
      }
    }
  }
}
