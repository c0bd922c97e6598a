package ads.core;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import ads.core.StringTable;

/** Builds the hidden overlay web view and registers its event handlers. */
public final class OverlayViewFactory {

  /**
   * If not null, it is a reference to the listener registered to detect scroll changes in the view
   * hierarchy.
   */
  public ViewTreeObserver.OnScrollChangedListener scrollListener;

  /** Creates the overlay web view. */
  public final ClickTracker activityHelper;

  /** The remote config manager. */
  public final RemoteConfigManager executor;

  /**
   * Public constructor.
   *
   * @param activityHelper creates the overlay web view
   * @param executor receives the callbacks registered for the overlay
   */
  public OverlayViewFactory(
      final ClickTracker activityHelper,
      final RemoteConfigManager executor) {
    this.activityHelper = activityHelper;
    this.executor = executor;
    this.scrollListener = null;
  }

  /**
   * Creates the overlay view.
   *
   * @param anchorView the anchor view
   * @param samba the window manager in which the overlay is placed
   */
  public final View createOverlay(final View anchorView, final WindowManager samba)
      throws WrappedSecurityException {
    final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 overlayWebView =
        activityHelper.createView(AdSizeParcel.createInterstitial(), null, null);
    final View overlayView = (View) overlayWebView;
    overlayView.setVisibility(View.INVISIBLE);
    overlayView.setContentDescription(StringTable.get("", ""));
    final OverlayBoundsHandler boundsHandler = new OverlayBoundsHandler(this);
    final AdWebViewImpl webViewImpl = (AdWebViewImpl) overlayWebView;
    webViewImpl.gmsgRouter.addGmsgHandler(StringTable.get("", ""), boundsHandler);
    final OverlayEventHandler initHandler = new OverlayEventHandler(this, samba, anchorView);
    webViewImpl.gmsgRouter.addGmsgHandler(StringTable.get("", ""), initHandler);
    final AdClickHandler clickHandler =
        new AdClickHandler<>(null, null, null, null, null);
    webViewImpl.gmsgRouter.addGmsgHandler(StringTable.get("", ""), clickHandler);
    final WeakReference<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> overlayWebViewWeakReference =
        new WeakReference<>(overlayWebView);
    final OverlayEventHandler sambaAddHandler = new OverlayEventHandler(this, anchorView, samba);
    final String eventName = StringTable.get("", "");
    this.executor.sendCallback(eventName, new WeakForwardingListener<>(this.executor, overlayWebViewWeakReference,
        eventName, sambaAddHandler));
    final WeakReference<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> visibleWebViewWeakReference =
        new WeakReference<>(overlayWebView);
    final String visibleEventName = StringTable.get("", "");
    this.executor.sendCallback(visibleEventName, new WeakForwardingListener<>(this.executor,
        visibleWebViewWeakReference, visibleEventName,
        ViewVisibleAction.INSTANCE));
    return overlayView;
  }

  /**
   * Converts {@code dip}, specified as an {@code int} in a {@code String}, to pixels according to
   * the current pixel density of the display.
   *
   * @param context the context whose display metrics give the current pixel density
   * @param str specifies the value to be converted in the string, or null if none was specified
   * @param defaultValue the value used when {@code str} is not a number
   * @return the converted pixel value.
   */
  public static final int toPixels(
      final Context context, final String str, final int defaultValue) {
    int dip = defaultValue;
    try {
      dip = Integer.parseInt(str);
    } catch (final NumberFormatException ignored) {}
    return SessionIds.INSTANCE.idGenerator.applyDipToPixels(context.getResources().getDisplayMetrics(), dip);
  }
}
