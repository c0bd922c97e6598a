/*
 * Hosts a full-screen ad overlay inside a host Activity, driven by lifecycle callbacks forwarded
 * through the RemoteStub methods. Creation reads an AdOverlayInfoParcel from the launch intent.
 * Depending on the parcel's 〇o8OOoO0 value, it either reuses the parcel's web view or builds a new
 * one, then adds it and a close button to a TouchInterceptLayout set as the content view. Pause,
 * stop and close callbacks all go through scheduleClose, which runs cleanup at most once after the
 * activity starts finishing. cleanup hands the web view back to its earlier parent or context and
 * reports the stored resultCode to the parcel's 〇oO00O listener.
 */
package ads.overlay;

import ads.client.OverlayClientCallback;
import ads.core.AdConfigParcel;
import ads.core.ConfigFlags;
import ads.core.DisplayMode;
import ads.core.EventSink;
import ads.core.FlagProvider;
import ads.core.OfflineOptInHandler;
import ads.core.RemoteStub;
import ads.core.TimedFutureTask;
import ads.core.AdWebViewWrapper;
import ads.webview.SignalServices;
import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import app.util3.AppLog;
import app.strings.XorCodec;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.Ou3007O_2;
import com.google.android.gms.internal.ads.ou3007u3007_2;
import com.google.android.gms.internal.ads.u3007o08o_2;
import com.google.android.gms.internal.ads.u3007o0_2;
import com.google.android.gms.internal.ads.u3007u3007O8u30070u3007_2;

import java.util.Collections;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;
import org.json.JSONObject;

public class AdOverlayActivity extends RemoteStub implements CloseButtonListener {
   public static final int TRANSPARENT_COLOR = Color.argb(0, 0, 0, 0);
   public final Activity activity;
   public AdOverlayInfoParcel overlayInfo;
   public Oo8Ou3007u3007_2 webView;
   public TouchInterceptLayout rootLayout;
   public CloseButtonView closeButton;
   /**
    * Set elsewhere to ask exitCustomView to reapply the parcel's requested orientation;
    * exitCustomView always clears it afterwards.
    */
   public boolean orientationLockPending = false;
   /**
    * Once true, showOverlay skips requestWindowFeature, since window features may only be
    * requested before content is set.
    */
   public boolean contentViewSet;
   public FrameLayout fullscreenContainer;
   public WebChromeClient.CustomViewCallback customViewCallback;
   public boolean savedFlag = false;
   /**
    * Non-null only for overlay type 2; records where the borrowed web view lived so cleanup can
    * put it back.
    */
   public ViewReplacer savedPlaceholder;
   public boolean isTransparent = false;
   public boolean isOrientationLocked = false;
   /**
    * Result reported to the listener in cleanup: 1 by default and after pause or back, 2 after the
    * close button, 3 after finishWithTransition, 4 after a creation failure or when the parcel's
    * minVersion exceeds the threshold.
    */
   public int resultCode = 1;
   /**
    * Guards the check-and-post of the delayed close task in scheduleClose.
    */
   public final Object lock = new Object();
   /**
    * Makes scheduleClose act only on its first call after the activity starts finishing.
    */
   public boolean isFinishRequested = false;
   /**
    * Makes cleanup idempotent and also stops the scheduled-close notification once cleanup has
    * run.
    */
   public boolean isDestroyed = false;
   public boolean shouldCancelTimers = true;
   public boolean isClosePending;
   public Runnable autoCloseTask;

   public AdOverlayActivity(Activity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onAdCreated(Bundle savedInstanceState) {
      this.activity.requestWindowFeature(1);
      // Restores the saved flag across recreation; it is written back under the same key in
      // onAdSaved.
      this.savedFlag = savedInstanceState != null && savedInstanceState.getBoolean(XorCodec.decode("", ""), false);

      try {
         this.overlayInfo = AdOverlayInfoParcel.〇8〇0(this.activity.getIntent());
         // A missing parcel aborts creation through the catch block, which sets resultCode 4 and
         // finishes the activity.
         if (this.overlayInfo == null) {
            throw new OverlayException(XorCodec.decode("", ""));
         }

         // The result code is pre-set to 4 here, but creation continues; a later pause or close
         // may overwrite it.
         if (this.overlayInfo.O〇.minVersion > 7500000) {
            this.resultCode = 4;
         }

         if (this.activity.getIntent() != null) {
            this.shouldCancelTimers = this.activity.getIntent().getBooleanExtra(XorCodec.decode("", ""), true);
         }

         // Transparency comes from 〇8〇〇00 when present; otherwise only type 5 is transparent.
         if (this.overlayInfo.〇8〇〇00 != null) {
            this.isTransparent = this.overlayInfo.〇8〇〇00.enableFirst;
         } else if (this.overlayInfo.〇o8OOoO0 == 5) {
            this.isTransparent = true;
         } else {
            this.isTransparent = false;
         }

         // Reaching the 〇8〇〇00.mode check implies 〇8〇〇00 is non-null, because for types other than
         // 5 isTransparent can only be true when it came from 〇8〇〇00.
         if (this.isTransparent && this.overlayInfo.〇o8OOoO0 != 5 && this.overlayInfo.〇8〇〇00.mode != -1) {
            new CachedBitmapTask(this).schedule();
         }

         // Timer cancellation and the ready notifications happen only on a fresh start, not when
         // the activity is recreated from saved state.
         if (savedInstanceState == null) {
            if (this.shouldCancelTimers) {
               TimedFutureTask futureTask = this.overlayInfo.Oo8;
               if (futureTask != null) {
                  // The timeout future is read under the task's own monitor so the check and the
                  // cancel see a consistent state.
                  synchronized (futureTask) {
                     if (futureTask.timeoutEnabled) {
                        ScheduledFuture<?> future = futureTask.timeoutFuture;
                        if (future != null) {
                           future.cancel(true);
                        }
                     }
                  }
               }

               if (this.overlayInfo.〇oO00O != null) {
                  this.overlayInfo.〇oO00O.onShown();
               }
            }

            if (this.overlayInfo.〇o8OOoO0 != 1) {
               if (this.overlayInfo.〇O8O00oo〇 != null) {
                  this.overlayInfo.〇O8O00oo〇.onReady2();
               }

               if (this.overlayInfo.〇88O8008〇 != null) {
                  this.overlayInfo.〇88O8008〇.onReady();
               }
            }
         }

         this.rootLayout = new TouchInterceptLayout(this.activity, this.overlayInfo.O8, this.overlayInfo.O〇.description, this.overlayInfo.〇8o00〇);
         this.rootLayout.setId(1000);
         SignalServices.instance.sdkHelper.prepareWindow(this.activity);
         // Types 1, 2 and 5 reuse the parcel's web view, type 3 builds a new one, and 4 or any
         // unknown value fails creation.
         switch(this.overlayInfo.〇o8OOoO0) {
         case 1:
            this.showOverlay(false);
            break;
         case 2:
            // The placeholder must be captured before showOverlay moves the web view out of its
            // current parent.
            this.savedPlaceholder = new ViewReplacer(this.overlayInfo.o8o0);
            this.showOverlay(false);
            break;
         case 3:
            this.showOverlay(true);
            break;
         case 4:
         default:
            throw new OverlayException(XorCodec.decode("", ""));
         case 5:
            this.showOverlay(false);
         }

      } catch (OverlayException e) {
         AppLog.warn(e.getMessage());
         this.resultCode = 4;
         this.activity.finish();
      }
   }

   @Override
   public final void onAdSaved(Bundle saved) {
      saved.putBoolean(XorCodec.decode("", ""), this.savedFlag);
   }

   @Override
   public final void onAdStarted() {
      this.exitCustomView();
      if (this.overlayInfo != null && this.overlayInfo.〇oO00O != null) {
         this.overlayInfo.〇oO00O.onError();
      }

      // With the resume-on-start flag off, pausing happens here; otherwise onAdShown does it. The
      // pause is skipped when finishing with a placeholder, because the view is about to return to
      // its host.
      if (!FlagProvider.instance.registry.get(ConfigFlags.WEBVIEW_RESUME_ON_START) && this.webView != null && (!this.activity.isFinishing() || this.savedPlaceholder == null)) {
         this.webView.onPause();
      }

      // Has no effect unless the activity is already finishing.
      this.scheduleClose();
   }

   @Override
   public final void onAdPaused() {
      this.resultCode = 1;
   }

   @Override
   public final void onAdResumed() {
      if (this.overlayInfo != null && this.overlayInfo.〇oO00O != null) {
         this.overlayInfo.〇oO00O.onDismissed();
      }

      this.applySystemUiFlags(this.activity.getResources().getConfiguration());
      // Mirrors onAdLoaded: exactly one of the two resumes the web view, chosen by the
      // resume-on-start flag.
      if (!FlagProvider.instance.registry.get(ConfigFlags.WEBVIEW_RESUME_ON_START)) {
         if (this.webView != null && !this.webView.O〇o88O0()) {
            this.webView.onResume();
         } else {
            AppLog.warn(XorCodec.decode("", ""));
         }
      }

   }

   @Override
   public final void onAdLoaded() {
      if (FlagProvider.instance.registry.get(ConfigFlags.WEBVIEW_RESUME_ON_START)) {
         if (this.webView != null && !this.webView.O〇o88O0()) {
            this.webView.onResume();
         } else {
            AppLog.warn(XorCodec.decode("", ""));
         }
      }

   }

   @Override
   public final void onAdShown() {
      if (FlagProvider.instance.registry.get(ConfigFlags.WEBVIEW_RESUME_ON_START) && this.webView != null && (!this.activity.isFinishing() || this.savedPlaceholder == null)) {
         this.webView.onPause();
      }

      this.scheduleClose();
   }

   @Override
   public final void onAdStopped() {
   }

   @Override
   public final void onAdRewarded() {
      if (this.webView != null) {
         try {
            // A NullPointerException during removal is swallowed so the close scheduling below
            // still runs.
            this.rootLayout.removeView(this.webView.o〇〇〇8O0〇8());
         } catch (NullPointerException ignored) {
         }
      }

      this.scheduleClose();
   }

   @Override
   public final void onAdFailed(CallbackBinder arg) {
      // The binder wraps a Configuration; the system UI flags are recomputed for it.
      this.applySystemUiFlags((Configuration)CallbackHolder.unwrap(arg));
   }

   @Override
   public final void onAdClosed() {
      if (this.overlayInfo != null && this.overlayInfo.〇oO00O != null) {
         this.overlayInfo.〇oO00O.onBackPressed();
      }

   }

   @Override
   public final void onAdDestroyed() {
      // Marks content as set so a later showOverlay does not call requestWindowFeature.
      this.contentViewSet = true;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
   }

   @Override
   public final void onCloseClicked() {
      this.resultCode = 2;
      this.activity.finish();
   }

   /**
    * Returns true when the back press may close the overlay. If the flag allows and the web view
    * has history, it navigates back and returns false. Otherwise the web view decides, and a
    * refusal also sends it an event with empty parameters.
    */
   @Override
   public final boolean isReady() {
      this.resultCode = 1;
      if (this.webView == null) {
         return true;
      } else {
         boolean canGoBack;
         if (FlagProvider.instance.registry.get(ConfigFlags.BACK_NAVIGATES_WEBVIEW) && this.webView.canGoBack()) {
            this.webView.goBack();
            canGoBack = false;
         } else {
            canGoBack = this.webView.o〇〇oo〇o();
            if (!canGoBack) {
               this.webView.O〇0O8Oo(XorCodec.decode("", ""), Collections.emptyMap());
            }
         }

         return canGoBack;
      }
   }

   // The request is skipped only when both the target SDK and the device SDK fall in the configured ranges.
   public final void lockOrientation(int orientation) {
      if (this.activity.getApplicationInfo().targetSdkVersion < FlagProvider.instance.registry.get(ConfigFlags.ORIENTATION_SKIP_MIN_TARGET_SDK) || 
    this.activity.getApplicationInfo().targetSdkVersion > 
    FlagProvider.instance.registry.get(ConfigFlags.ORIENTATION_SKIP_MAX_TARGET_SDK) || 
    Build.VERSION.SDK_INT < FlagProvider.instance.registry.get(ConfigFlags.ORIENTATION_SKIP_MIN_SDK) || 
    Build.VERSION.SDK_INT > FlagProvider.instance.registry.get(ConfigFlags.ORIENTATION_SKIP_MAX_SDK)) {
         try {
            this.activity.setRequestedOrientation(orientation);
         } catch (Throwable e) {
            // Failures are reported and swallowed, so an orientation request never aborts
            // showOverlay or exitCustomView.
            SignalServices.instance.cacheProvider.reportException(e, XorCodec.decode("", ""));
         }
      }

   }

   public final void applySystemUiFlags(Configuration configuration) {
      // Example: a transparent overlay whose 〇8〇〇00.enableFourth is false gets fullscreenMode
      // false. It then receives visibility 256, or FLAG_FORCE_NOT_FULLSCREEN with FLAG_FULLSCREEN
      // cleared.
      boolean fullscreenWhenTransparent = this.overlayInfo != null && this.overlayInfo.〇8〇〇00 != null && this.overlayInfo.〇8〇〇00.enableFourth;
      boolean windowed = SignalServices.instance.sdkHelper.shouldHandleConfigChange(this.activity, configuration);
      // Fullscreen unless the overlay is transparent without opting in, or the activity is windowed.
      boolean fullscreenMode = !(this.isTransparent && !fullscreenWhenTransparent) && !windowed;
      boolean fullscreenEnabled = fullscreenMode && this.overlayInfo != null && this.overlayInfo.〇8〇〇00 != null && this.overlayInfo.〇8〇〇00.enableSecond;
      Window window = this.activity.getWindow();
      if (FlagProvider.instance.registry.get(ConfigFlags.USE_SYSTEM_UI_VISIBILITY)) {
         window.getDecorView().setSystemUiVisibility(fullscreenMode ? (fullscreenEnabled ? 5894 : 5380) : 256);
      } else if (fullscreenMode) {
         // Window flag 1024 is FLAG_FULLSCREEN and 2048 is FLAG_FORCE_NOT_FULLSCREEN; each branch
         // sets one and clears the other so they never conflict.
         window.addFlags(1024);
         window.clearFlags(2048);
         if (fullscreenEnabled) {
            window.getDecorView().setSystemUiVisibility(4098);
         }
      } else {
         window.addFlags(2048);
         window.clearFlags(1024);
      }

   }

   public final void showOverlay(boolean isBackground) throws OverlayException {
      int requestedOrientation;
      if (!this.contentViewSet) {
         // Skipped once content has been set, since requesting a window feature after
         // setContentView throws.
         this.activity.requestWindowFeature(1);
      }

      Window window = this.activity.getWindow();
      if (window == null) {
         throw new OverlayException(XorCodec.decode("", ""));
      } else {
         Oo8Ou3007u3007_2 hostWebView = this.overlayInfo.o8o0;
         ou3007u3007_2 hostClient = hostWebView != null ? (ou3007u3007_2)hostWebView.〇0o0o〇8O〇() : null;
         boolean useRemoteFullscreen = hostClient != null && hostClient.O8〇oO8〇88();
         this.isOrientationLocked = false;
         if (useRemoteFullscreen) {
            requestedOrientation = this.overlayInfo.〇o08o;
            // Orientation 6 is sensor landscape and 7 is sensor portrait. The lock is flagged when
            // the current configuration (1 portrait, 2 landscape) is the opposite, meaning the
            // screen is about to rotate.
            if (requestedOrientation == 6) {
               this.isOrientationLocked = this.activity.getResources().getConfiguration().orientation == 1;
            } else if (requestedOrientation == 7) {
               this.isOrientationLocked = this.activity.getResources().getConfiguration().orientation == 2;
            }
         }

         AppLog.verbose((new StringBuilder(46)).append(XorCodec.decode("", "")).append(this.isOrientationLocked).toString());
         this.lockOrientation(this.overlayInfo.〇o08o);
         // Flag 16777216 is FLAG_HARDWARE_ACCELERATED.
         window.setFlags(16777216, 16777216);
         AppLog.verbose(XorCodec.decode("", ""));
         if (!this.isTransparent) {
            // Opaque overlays get a black background; transparent ones let the underlying activity
            // show through.
            this.rootLayout.setBackgroundColor(-16777216);
         } else {
            this.rootLayout.setBackgroundColor(TRANSPARENT_COLOR);
         }

         this.activity.setContentView(this.rootLayout);
         this.contentViewSet = true;
         if (isBackground) {
            try {
               Ou3007O_2 webViewFactory = SignalServices.instance.settings;
               Activity hostActivity = this.activity;
               Oo8Ou3007u3007_2 displaySource = this.overlayInfo.o8o0;
               DisplayMode displayMode = displaySource != null ? displaySource.〇O〇() : null;
               Oo8Ou3007u3007_2 stringSource = this.overlayInfo.o8o0;
               String sourceString = stringSource != null ? stringSource.OO〇800Oo8() : null;
               AdConfigParcel adConfigParcel = this.overlayInfo.O〇;
               Oo8Ou3007u3007_2 versionSource = this.overlayInfo.o8o0;
               // The new web view copies display mode and identifying values from the parcel's web
               // view when it exists, and passes nulls otherwise.
               this.webView = Ou3007O_2.O8〇oO8〇88(hostActivity, displayMode, sourceString, true, useRemoteFullscreen, null, null, adConfigParcel, null, null, versionSource != null ? versionSource.O〇80Oo0O() : null, new u3007o08o_2(), null, null);
            } catch (Exception e) {
               AppLog.errorThrowable(XorCodec.decode("", ""), e);
               throw new OverlayException(XorCodec.decode("", ""));
            }

            ou3007u3007_2 client = (ou3007u3007_2)((AdWebViewWrapper)this.webView).〇0o0o〇8O〇();
            u3007o0_2 eventParam = this.overlayInfo.O〇oO;
            u3007u3007O8u30070u3007_2 signalParam = this.overlayInfo.o〇0〇8o〇;
            IntentCallback actionHandler = this.overlayInfo.〇O〇;
            // Reuses a handle from the parcel's web view client, so the new view's client shares
            // it.
            Object sharedHandle = hostWebView == null ? null : ((ou3007u3007_2)hostWebView.〇0o0o〇8O〇()).Oo〇;
            client.〇O8(null, eventParam, null, signalParam, actionHandler, true, null, sharedHandle, null, null, null, null, null, null, null, null);
            ((ou3007u3007_2)this.webView.〇0o0o〇8O〇()).O〇0O8Oo = new OverlayClientCallback(this);
            if (this.overlayInfo.〇80o != null) {
               // A URL takes precedence; otherwise inline HTML is required, and having neither
               // fails creation.
               this.webView.loadUrl(this.overlayInfo.〇80o);
            } else {
               if (this.overlayInfo.O〇8O08OOo == null) {
                  throw new OverlayException(XorCodec.decode("", ""));
               }

               this.webView.loadDataWithBaseURL(this.overlayInfo.OoO08o, this.overlayInfo.O〇8O08OOo, XorCodec.decode("", ""), XorCodec.decode("", ""), null);
            }

            if (hostWebView != null) {
               hostWebView.〇0(this);
            }
         } else {
            this.webView = this.overlayInfo.o8o0;
            // The borrowed web view is rebound to this activity's context; cleanup later rebinds
            // it to the placeholder's or the application context.
            this.webView.〇8o00(this.activity);
         }

         this.webView.〇8〇〇00(this);
         if (hostWebView != null) {
            CallbackBinder binder = hostWebView.ooo〇0();
            TouchInterceptLayout layout = this.rootLayout;
            if (binder != null && layout != null) {
               SignalServices.instance.secondaryPool.attachView(binder, layout);
            }
         }

         ViewParent parent1;
         if (this.overlayInfo.〇o8OOoO0 != 5) {
            parent1 = this.webView.getParent();
            // A view can have only one parent, so the web view is detached before being added at
            // full size to the root layout.
            if (parent1 != null && parent1 instanceof ViewGroup) {
               ViewGroup parentViewGroup = (ViewGroup)parent1;
               parentViewGroup.removeView(this.webView.o〇〇〇8O0〇8());
            }

            if (this.isTransparent) {
               this.webView.O〇oO();
            }

            this.rootLayout.addView(this.webView.o〇〇〇8O0〇8(), -1, -1);
         }

         // Called only for a reused web view when no rotation is pending.
         if (!isBackground && !this.isOrientationLocked) {
            this.webView.〇08O();
         }

         if (this.overlayInfo.〇o8OOoO0 != 5) {
            // Type 5 gets no close button; it shows the offline opt-in dialog instead, and its web
            // view is never added to the root layout here.
            this.addCloseButton(useRemoteFullscreen);
            if (this.webView.O〇〇8〇()) {
               this.notifyCloseState(useRemoteFullscreen, true);
            }

         } else {
            OfflineOptInHandler.showOptInDialog(
                this.activity, 
                this, 
                this.overlayInfo.o〇0〇OoO, 
                this.overlayInfo.〇0oo0〇o, 
                this.overlayInfo.Oo〇, 
                this.overlayInfo.oOO0808, 
                this.overlayInfo.〇OO〇〇〇0, 
                this.overlayInfo.〇8OOO
            );
         }
      }
   }

   public final void addCloseButton(boolean fullscreen) {
      int closeBtnMargin = FlagProvider.instance.registry.get(ConfigFlags.CLOSE_BUTTON_PADDING);
      byte alignRight;
      // Right alignment is used when the flag asks for it or the overlay is fullscreen. Example:
      // padding 10, right-aligned gives paddingLeft 10, paddingRight 0, paddingBottom 10.
      if (!FlagProvider.instance.registry.get(ConfigFlags.CLOSE_BUTTON_ALIGN_RIGHT) && !fullscreen) {
         alignRight = 0;
      } else {
         alignRight = 1;
      }

      int leftMargin = alignRight != 1 ? 0 : closeBtnMargin;
      int topMargin = closeBtnMargin;
      int rightMargin = alignRight != 1 ? closeBtnMargin : 0;
      CloseButtonParams params = new CloseButtonParams();
      params.size = 50;
      params.paddingLeft = leftMargin;
      params.paddingRight = rightMargin;
      params.paddingBottom = topMargin;
      this.closeButton = new CloseButtonView(this.activity, params, this);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
      // Rule 10 pins the button to the parent's top; rule 9 or 11 then pins it to the left or
      // right edge.
      layoutParams.addRule(10);
      byte anchor;
      if (alignRight != 1) {
         anchor = 9;
      } else {
         anchor = 11;
      }

      layoutParams.addRule(anchor);
      // Runs after closeButton is assigned, so the visibility decision applies to the new button
      // before it is added.
      this.notifyCloseState(fullscreen, this.overlayInfo.O〇0O8Oo);
      this.rootLayout.addView(this.closeButton, layoutParams);
   }

   public final void notifyCloseState(boolean fullscreen, boolean isCloseButtonEnabled) {
      boolean useCustomClose;
      if (FlagProvider.instance.registry.get(ConfigFlags.CUSTOM_CLOSE_ENABLED) && this.overlayInfo != null && this.overlayInfo.〇8〇〇00 != null && this.overlayInfo.〇8〇〇00.enableFifth) {
         useCustomClose = true;
      } else {
         useCustomClose = false;
      }

      boolean forceCloseButton = FlagProvider.instance.registry.get(ConfigFlags.ALWAYS_SHOW_CLOSE_ENABLED) && this.overlayInfo != null && this.overlayInfo.〇8〇〇00 != null && this.overlayInfo.〇8〇〇00.enableSixth;
      // When the creative supplies its own close control in fullscreen and showing the button is
      // not forced, the web view receives a JSON event describing that state.
      if (fullscreen && isCloseButtonEnabled && useCustomClose && !forceCloseButton) {
         EventSink eventStream = this.webView;
         String firstValue = XorCodec.decode("", "");
         String secondValue = XorCodec.decode("", "");

         try {
            JSONObject payload = (new JSONObject()).put(XorCodec.decode("", ""), secondValue).put(XorCodec.decode("", ""), firstValue);
            if (eventStream != null) {
               eventStream.emitJson(XorCodec.decode("", ""), payload);
            }
         } catch (JSONException e) {
            AppLog.errorThrowable(XorCodec.decode("", ""), e);
         }
      }

      if (this.closeButton != null) {
         // Example: with custom close on, the button enabled and no forcing, the button is hidden.
         // Forcing shows it regardless of the other inputs.
         this.closeButton.setCloseVisible(forceCloseButton || isCloseButtonEnabled && !useCustomClose);
      }

   }

   public final void scheduleClose() {
      if (this.activity.isFinishing() && !this.isFinishRequested) {
         this.isFinishRequested = true;
         if (this.webView != null) {
            // Passes the result as zero-based, so resultCode 1 to 4 becomes 0 to 3.
            this.webView.〇〇0(this.resultCode - 1);
            synchronized(this.lock) {
               // If the web view asks for it and no close is pending, cleanup is left to a delayed
               // task posted on the handler and returns early. Otherwise cleanup runs immediately
               // below.
               if (!this.isClosePending && this.webView.O〇〇〇o()) {
                  if (FlagProvider.instance.registry.get(ConfigFlags.NOTIFY_CLOSE_SCHEDULED) && !this.isDestroyed && this.overlayInfo != null && this.overlayInfo.〇oO00O != null) {
                     this.overlayInfo.〇oO00O.onClicked();
                  }

                  this.autoCloseTask = new TaskRunnable(this);
                  com.google.android.gms.ads.internal.util.u3007O_2.〇〇.postDelayed(this.autoCloseTask, FlagProvider.instance.registry.get(ConfigFlags.CLOSE_DELAY_MILLIS));
                  return;
               }
            }
         }

         this.cleanup();
      }

   }

   public final void finishWithTransition() {
      this.resultCode = 3;
      this.activity.finish();
      // Type 5 finishes without an exit animation.
      if (this.overlayInfo != null && this.overlayInfo.〇o8OOoO0 == 5) {
         this.activity.overridePendingTransition(0, 0);
      }

   }

   public final void cleanup() {
      if (!this.isDestroyed) {
         this.isDestroyed = true;
         if (this.webView != null) {
            this.rootLayout.removeView(this.webView.o〇〇〇8O0〇8());
            ViewGroup placeholderParent;
            if (this.savedPlaceholder != null) {
               // A borrowed web view goes back to its original parent, at the same index and
               // layout params and with that parent's context, so the host layout is restored.
               this.webView.〇8o00(this.savedPlaceholder.context);
               this.webView.O〇80808(false);
               placeholderParent = this.savedPlaceholder.parent;
               View view = this.webView.o〇〇〇8O0〇8();
               placeholderParent.addView(view, this.savedPlaceholder.index, this.savedPlaceholder.layoutParams);
               this.savedPlaceholder = null;
            } else if (this.activity.getApplicationContext() != null) {
               this.webView.〇8o00(this.activity.getApplicationContext());
            }

            // Cleared so later lifecycle callbacks find no web view to pause, resume or close.
            this.webView = null;
         }

         if (this.overlayInfo != null && this.overlayInfo.〇oO00O != null) {
            this.overlayInfo.〇oO00O.onResult(this.resultCode);
         }

         if (this.overlayInfo != null) {
            Oo8Ou3007u3007_2 hostWebView = this.overlayInfo.o8o0;
            if (hostWebView != null) {
               CallbackBinder binder = hostWebView.ooo〇0();
               // Re-attaches the parcel's web view to the secondary pool, undoing the attachment
               // to rootLayout made in showOverlay.
               View view = this.overlayInfo.o8o0.o〇〇〇8O0〇8();
               if (binder != null && view != null) {
                  SignalServices.instance.secondaryPool.attachView(binder, view);
               }
            }
         }

      }
   }

   public final void exitCustomView() {
      if (this.overlayInfo != null && this.orientationLockPending) {
         this.lockOrientation(this.overlayInfo.〇o08o);
      }

      if (this.fullscreenContainer != null) {
         // Leaves the custom full-screen view by restoring the overlay's root layout as content
         // and emptying the container.
         this.activity.setContentView(this.rootLayout);
         this.contentViewSet = true;
         this.fullscreenContainer.removeAllViews();
         this.fullscreenContainer = null;
      }

      if (this.customViewCallback != null) {
         // Tells the web chrome client the custom view is gone; the callback is used once and then
         // cleared.
         this.customViewCallback.onCustomViewHidden();
         this.customViewCallback = null;
      }

      this.orientationLockPending = false;
   }
}
