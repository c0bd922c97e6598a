/*
 * Gathers display and view geometry for an ad web view and sends it to the page as JSON events.
 * handle measures the default display and converts the screen and window sizes to
 * density-independent units. It then sends a metrics event, then which intents and which
 * permission are available, then the view's on-screen position via sendPositionUpdate, and last a
 * description string. sendPositionUpdate shifts y by the activity's offset and refreshes the view
 * size unless the view's size info is cropped. It also stores the unshifted offset in the popup
 * controller. The size fields hold -1 until first measured.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.AppLog;
import ads.webview.SignalServices;
import app.strings.XorCodec;

public final class ScreenInfoBridge extends TaskRunnable2 implements ActionHandler {
  public final IntentChecker intentHandler;
  public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adWebView;
  public final Context context;
  public final WindowManager windowManager;
  public DisplayMetrics displayMetrics;
  public int rotation;
  public float density;
  public int screenWidthDp;
  public int screenHeightDp;
  public int availableWidth;
  public int availableHeight;
  public int viewWidthDp;
  public int viewHeightDp;

  public ScreenInfoBridge(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adWebView, Context context,
                          IntentChecker intentHandler) {
    super(adWebView, "");
    // -1 marks a size as not yet measured. If sendPositionUpdate runs on a cropped view before
    // handle has run, it sends -1 for the view size.
    this.screenWidthDp = -1;
    this.screenHeightDp = -1;
    this.availableWidth = -1;
    this.availableHeight = -1;
    this.viewWidthDp = -1;
    this.viewHeightDp = -1;
    this.adWebView = adWebView;
    this.context = context;
    this.intentHandler = intentHandler;
    WindowManager wm = (WindowManager) context.getSystemService(XorCodec.decode("", ""));
    this.windowManager = wm;
  }

  public final void sendPositionUpdate(int x, int y) {
    int adjusted;
    // Only an Activity context has a window offset, and the first value of the offset is
    // subtracted from y: for example, y 300 with an offset of 24 sends 276.
    if (this.context instanceof Activity) {
      com.google.android.gms.ads.internal.util.u3007O_2 vr = SignalServices.instance.viewReporter;
      adjusted = com.google.android.gms.ads.internal.util.u3007O_2.〇O8O00oo〇((Activity) this.context)[0];
    } else {
      adjusted = 0;
    }
    int ww = 0;
    int wh = 0;
    // When the view is cropped, the last stored view size is kept; handle sets that size to the
    // full screen size.
    if (this.adWebView.〇O〇() == null || !this.adWebView.〇O〇().isCropped()) {
      int tempWidth = this.adWebView.getWidth();
      int tempHeight = this.adWebView.getHeight();
      // With the fallback flag on, a zero measured size is replaced from the size info: width from
      // secondary, height from primary.
      if (FlagStore.INSTANCE.flags.getValue(FlagKeys.SIZE_FALLBACK_ENABLED).booleanValue()) {
        if (tempWidth == 0 && this.adWebView.〇O〇() != null) {
          tempWidth = this.adWebView.〇O〇().secondary;
        }

        if (tempHeight == 0 && this.adWebView.〇O〇() != null) {
          tempHeight = this.adWebView.〇O〇().primary;
        }
      }

      ww = tempWidth;
      wh = tempHeight;
      // Stored in fields so that later updates on a cropped view reuse these values.
      this.viewWidthDp = SessionIds.INSTANCE.idGenerator.toDensityPixels(this.context, ww);
      this.viewHeightDp = SessionIds.INSTANCE.idGenerator.toDensityPixels(this.context, wh);
    }

    int adjustedY = y - adjusted;
    int vw = this.viewWidthDp;
    int vh = this.viewHeightDp;
    JSONObject json = null;

    try {
      json = (new JSONObject())
              .put(XorCodec.decode("", ""), x)
              .put(XorCodec.decode("", ""), adjustedY)
              .put(XorCodec.decode("", ""), vw)
              .put(XorCodec.decode("", ""), vh);
      ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) this.adWebView)
              .O8〇oO8〇88(XorCodec.decode("", ""), json);
    } catch (JSONException e) {
      // A JSON failure skips the event, but the popup offset below is still updated.
      AppLog.errorThrowable(XorCodec.decode("", ""), e);
    }
    // The popup controller receives the unshifted x and y, not adjustedY.
    AdPopupController container = (AdPopupController) ((com.google.android.gms.internal.ads.ou3007u3007_2) this.adWebView.〇0o0o〇8O〇()).oOO0808;
    if (container != null) {
      container.offsetX = x;
      container.offsetY = y;
    }
  }

  @Override
  public final void handle(Object target, Map params) {
    com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webViewTarget = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) target;
    JSONObject readyInfo = null;
    // Metrics are read again on every call, so a rotation or resize is reflected in the next
    // event.
    this.displayMetrics = new DisplayMetrics();
    Display display = this.windowManager.getDefaultDisplay();
    display.getMetrics(this.displayMetrics);
    this.density = this.displayMetrics.density;
    this.rotation = display.getRotation();
    AdDeviceUtils deviceUtils = SessionIds.INSTANCE.idGenerator;
    DisplayMetrics metrics = this.displayMetrics;
    // Pixels divided by density, then rounded: for example, 1080 px at density 2.625 gives 411 dp.
    this.screenWidthDp = Math.round(metrics.widthPixels / metrics.density);
    deviceUtils = SessionIds.INSTANCE.idGenerator;
    metrics = this.displayMetrics;
    this.screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
    Activity activity = this.adWebView.Oo();
    // Without an activity window, the available size falls back to the full screen size.
    if (activity != null && activity.getWindow() != null) {
      com.google.android.gms.ads.internal.util.u3007O_2 reporter = SignalServices.instance.viewReporter;
      int[] windowSize = com.google.android.gms.ads.internal.util.u3007O_2.〇8〇0(activity);
      deviceUtils = SessionIds.INSTANCE.idGenerator;
      this.availableWidth = AdDeviceUtils.pixelsToDip(this.displayMetrics, windowSize[0]);
      deviceUtils = SessionIds.INSTANCE.idGenerator;
      this.availableHeight = AdDeviceUtils.pixelsToDip(this.displayMetrics, windowSize[1]);
    } else {
      this.availableWidth = this.screenWidthDp;
      this.availableHeight = this.screenHeightDp;
    }

    // A cropped view reports the full screen size. Otherwise the view is measured with zero, that
    // is unspecified, measure specs.
    if (this.adWebView.〇O〇() != null && this.adWebView.〇O〇().isCropped()) {
      this.viewWidthDp = this.screenWidthDp;
      this.viewHeightDp = this.screenHeightDp;
    } else {
      this.adWebView.measure(0, 0);
    }

    this.sendMetricsEvent(this.screenWidthDp, this.screenHeightDp, this.availableWidth, this.availableHeight, this.density, this.rotation);
    // Each check builds an intent from a decoded action and URI and asks the checker whether
    // anything can resolve it.
    boolean firstIntentResolvable = this.intentHandler.canResolveIntent((new Intent(XorCodec.decode("", ""))).setData(Uri.parse(XorCodec.decode("", ""))));
    boolean secondIntentResolvable = this.intentHandler.canResolveIntent((new Intent(XorCodec.decode("", ""))).setData(Uri.parse(XorCodec.decode("", ""))));
    boolean textShareAvailable = this.intentHandler.canHandleTypedIntent();
    boolean permissionGranted = this.intentHandler.hasPermission();

    try {
      // The final key is always true. If building the object throws, readyInfo stays null, and
      // null is still sent below.
      readyInfo = (new JSONObject()).put(XorCodec.decode("", ""), secondIntentResolvable).put(XorCodec.decode("", ""), firstIntentResolvable).put(XorCodec.decode("", ""), textShareAvailable).put(XorCodec.decode("", ""), permissionGranted).put(XorCodec.decode("", ""), true);
    } catch (JSONException e) {
      AppLog.errorThrowable(XorCodec.decode("", ""), e);
    }

    this.adWebView.O8〇oO8〇88(XorCodec.decode("", ""), readyInfo);
    int[] location = new int[2];
    // The location is in raw screen pixels and is converted to dp before the position update.
    this.adWebView.getLocationOnScreen(location);
    SessionIds ids = SessionIds.INSTANCE;
    this.sendPositionUpdate(ids.idGenerator.toDensityPixels(this.context, location[0]),
            ids.idGenerator.toDensityPixels(this.context, location[1]));
    if (AppLog.isLoggable(2)) {
      AppLog.info(XorCodec.decode("", ""));
    }

    String value = this.adWebView.o0o8〇().description;

    try {
      readyInfo = (new JSONObject()).put(XorCodec.decode("", ""), value);
      ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) this.adWebView)
              .O8〇oO8〇88(XorCodec.decode("", ""), readyInfo);
    } catch (JSONException e) {
      // A failure here is only logged, and no description event is sent.
      AppLog.errorThrowable(XorCodec.decode("", ""), e);
    }

  }
}
