/*
 * Handles two overlay actions on a web view, chosen by which constructor created the handler: mode
 * 0 sizes, positions and shows the overlay, and mode 1 hides, detaches and destroys it. The show
 * path reads size, offset, alignment and URL entries from the action's map and converts them to
 * pixels, using flag values as defaults. It then updates the window layout and registers a
 * ViewScrollListener on the anchor view. Both paths use the scrollListener field of the shared
 * OverlayViewFactory, so the hide path can only unregister the listener that the show path stored
 * there.
 */
package ads.core;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebSettings;

import strings.StringDecoder;
import app.util3.AppLog;
import app.util3.ViewInfoJson;

import java.util.Map;
import java.util.Objects;

public final class OverlayEventHandler implements ActionHandler {
    public final int mode;
    public final OverlayViewFactory owner;
    public final WindowManager windowManager;
    public final View anchorView;

    /**
     * The two constructors differ only in parameter order: (WindowManager, View) selects mode 1,
     * the removal path.
     */
    public OverlayEventHandler( final OverlayViewFactory owner, final WindowManager windowManager, final View anchorView) {
        this.mode = 1;
        this.owner = owner;
        this.windowManager = windowManager;
        this.anchorView = anchorView;
    }

    /**
     * The (View, WindowManager) order selects mode 0, the show-and-position path.
     */
    public OverlayEventHandler( final OverlayViewFactory owner, final View anchorView, final WindowManager windowManager) {
        this.mode = 0;
        this.owner = owner;
        this.anchorView = anchorView;
        this.windowManager = windowManager;
    }

    @Override
    public final void handle(final Object o, final Map map) {
        // Any mode other than 0 falls into the default branch, so mode 1 means removal.
        switch (this.mode) {
            case 0:
                {
                    OverlayViewFactory factory = this.owner;
                    View view = this.anchorView;
                    WindowManager windowManager = this.windowManager;
                    // The action target must be this web view wrapper type; any other type throws
                    // ClassCastException.
                    com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) o;
                    Objects.requireNonNull(factory);
                    ResponseListener client = webView.〇0o0o〇8O〇();
                    // Installs on the web view's client a listener that wraps the factory and this
                    // action's map, before the null check on the map.
                    androidx.appcompat.widget.o0o8u3007_2 clientListener = new androidx.appcompat.widget.o0o8u3007_2(factory,
                            map);
                    ((com.google.android.gms.internal.ads.ou3007u3007_2) client).O〇0O8Oo = clientListener;
                    // With a null map, the client listener is still installed, but nothing is
                    // sized, positioned or loaded.
                    if (map != null) {
                        Context context = view.getContext();
                        String widthValue = (String) map.get(StringDecoder.decode("",
                                ""));
                        ConfigValue<Integer> widthFlag = ConfigFlags.overlayWidth;
                        FlagProvider config = FlagProvider.instance;
                        // The width entry is converted to pixels, and the overlayWidth flag value
                        // is the default given to toPixels; height follows the same pattern with
                        // overlayHeight.
                        int width = OverlayViewFactory.toPixels(context, widthValue, config.flags.get(widthFlag).intValue());
                        String heightValue = (String) map.get(StringDecoder.decode("",
                                ""));
                        ConfigValue<Integer> heightFlag = ConfigFlags.overlayHeight;
                        int height = OverlayViewFactory.toPixels(context, heightValue, config.flags.get(heightFlag).intValue());
                        // The x and y offsets pass 0 as their toPixels default.
                        int x = OverlayViewFactory.toPixels(context,
                                (String) map.get(StringDecoder.decode("",
                                "")), 0);
                        int y = OverlayViewFactory.toPixels(context,
                                (String) map.get(StringDecoder.decode("",
                                "")), 0);
                        // Applies the computed width and height to the web view before the window
                        // layout is updated.
                        webView.〇〇088〇OO(DisplayMode.of(width, height));
                        // A NullPointerException while reaching the settings is swallowed, which
                        // leaves wide-viewport and overview mode at their current values; the
                        // layout update below still runs.
                        try {
                            WebSettings settings = webView.〇o0().getSettings();
                            ConfigValue<Boolean> wideViewPortFlag = ConfigFlags.overlayWideViewPort;
                            settings.setUseWideViewPort(config.flags.get(wideViewPortFlag).booleanValue());
                            WebSettings overviewSettings = webView.〇o0().getSettings();
                            ConfigValue<Boolean> overviewModeFlag = ConfigFlags.overlayOverviewMode;
                            overviewSettings.setLoadWithOverviewMode(config.flags.get(overviewModeFlag).booleanValue());
                        } catch (NullPointerException e) {
                            // keep the default web settings
                        }
                        // These fresh overlay layout params receive only x and y here; the size
                        // was applied through DisplayMode above.
                        WindowManager.LayoutParams params = ViewInfoJson.createOverlayLayoutParams();
                        params.x = x;
                        params.y = y;
                        // updateViewLayout throws if the view is not already attached to this
                        // window manager.
                        windowManager.updateViewLayout(webView.o〇〇〇8O0〇8(), params);
                        String alignment = (String) map.get(StringDecoder.decode("",
                                ""));
                        Rect rect = new Rect();
                        // The scroll listener is built only when part of the anchor is visible on
                        // screen; otherwise the factory keeps whatever listener it already held.
                        if (view.getGlobalVisibleRect(rect)) {
                            // The edge is rect.bottom when alignment equals either of two decoded
                            // values, and rect.top otherwise; the listener receives edge minus y,
                            // so a top of 400 with y of 50 gives 350.
                            int edge = !StringDecoder.decode("", "").equals(alignment)
                                    && !StringDecoder.decode("", "").equals(alignment)
                                    ? rect.top : rect.bottom;
                            factory.scrollListener = new ViewScrollListener(view, webView, alignment, params, edge - y, windowManager);
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            // addOnScrollChangedListener throws on an observer that is no longer
                            // alive, hence this check.
                            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                                viewTreeObserver.addOnScrollChangedListener(factory.scrollListener);
                            }
                        }
                        String url = (String) map.get(StringDecoder.decode("",
                                ""));
                        // The URL is loaded last, and only when it is present and non-empty.
                        if (!TextUtils.isEmpty(url)) {
                            webView.loadUrl(url);
                        }
                    }
                    return;
                }
            default:
                {
                    OverlayViewFactory factory = this.owner;
                    WindowManager windowManager = this.windowManager;
                    View view = this.anchorView;
                    com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) o;
                    Objects.requireNonNull(factory);
                    AppLog.debug(StringDecoder.decode("",
                            ""));
                    // 8 is View.GONE, so the view is hidden before any removal.
                    webView.o〇〇〇8O0〇8().setVisibility(8);
                    // A null window token means the view is not attached, and removeView would
                    // throw, so removal is skipped.
                    if (webView.o〇〇〇8O0〇8().getWindowToken() != null) {
                        windowManager.removeView(webView.o〇〇〇8O0〇8());
                    }
                    // The web view is destroyed even if it was never attached.
                    webView.destroy();
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    // Unregisters only the listener currently stored in the factory; the field is
                    // not cleared afterward.
                    if (factory.scrollListener != null && viewTreeObserver != null && viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnScrollChangedListener(factory.scrollListener);
                    }
                    return;
                }
        }
    }
}
