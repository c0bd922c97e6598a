/*
 * Keeps a global-layout listener registered at most once, tracked by the listening flag. attach
 * adds the listener to the activity's decor-view observer when the activity, window and decor view
 * exist. It always registers the listener against the view through LayoutHelper as well, then sets
 * listening. detach removes the listener from the decor-view observer and clears the flag.
 * Repeated attach calls do nothing while listening is true.
 */
package app.util3;

import ads.core.LayoutHelper;

import ads.webview.SignalServices;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class GlobalLayoutWatcher {
   public Activity activity;
   public boolean listening;
   public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
   public boolean ready;
   public boolean pending;
   public final View view;

   public GlobalLayoutWatcher(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
      super();
      this.activity = activity;
      this.view = view;
      this.layoutListener = layoutListener;
   }

   public final void detach() {
      Activity current = this.activity;
      // With no activity, detach returns early and leaves listening set to true.
      if (current == null) {
         return;
      }
      if (this.listening) {
         ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
         ViewTreeObserver observer = getViewTreeObserver(current);
         if (observer != null) {
            WebViewHelper helper = SignalServices.instance.sdkHelper;
            observer.removeOnGlobalLayoutListener(listener);
         }

         this.listening = false;
      }

   }

   /**
    * Returns null when the activity has no window or the window has no decor view; both callers
    * then skip the observer step.
    */
   public static ViewTreeObserver getViewTreeObserver(Activity activity) {
      Window window = activity.getWindow();
      if (window == null) {
         return null;
      } else {
         View decorView = window.getDecorView();
         return decorView == null ? null : decorView.getViewTreeObserver();
      }
   }

   public final void attach() {
      if (this.listening) {
         return;
      }
      Activity current = this.activity;
      if (current != null) {
         ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
         ViewTreeObserver observer = getViewTreeObserver(current);
         if (observer != null) {
            observer.addOnGlobalLayoutListener(listener);
         }
      }

      LayoutHelper helper = SignalServices.instance.stringHelper;
      // This view registration runs even when the activity is null or no observer was found, so
      // listening becomes true in those cases too.
      LayoutHelper.registerLayoutListener(this.view, this.layoutListener);
      this.listening = true;
   }
}
