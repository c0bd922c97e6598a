/*
 * Moves an ad view out of its layout and into a floating PopupWindow sized and placed from string
 * parameters, then puts it back when told to. showPopup checks the activity, window and the view's
 * current DisplayMode, parses size, margins, movability and anchor, and either rejects the size or
 * works out a screen position. On the first show it leaves a bitmap snapshot of the view in the
 * original parent as a placeholder, then builds a container holding the view and a 50dp close
 * area. onResult undoes this. Both methods hold the same lock, so a show and a restore never
 * interleave.
 */
package ads.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.u3007o0u3007o0_2;

import ads.webview.SignalServices;
import app.strings.Strings;
import app.util5.SetFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import app.util3.AppLog;

/**
 * Keeps the popup, its container, the original parent and the placeholder between calls, so a
 * later showPopup can re-place an open popup and onResult can restore the layout.
 */
public final class AdPopupController extends TaskRunnable2 {
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 view;
    /**
     * Told when the popup appears; onResult also dispatches through its dispatcher. Every use is
     * null-checked, so it may be null.
     */
    public final DeferredTrigger listener;
    public PopupWindow popupWindow;
    public RelativeLayout container;
    public final Activity activity;
    public LinearLayout closeButton;
    /**
     * The view's DisplayMode taken on the first show, handed back to the view whenever it returns
     * to its parent.
     */
    public DisplayMode savedState;
    /**
     * Non-null only while a popup built by this controller is in use; onResult clears it, which
     * makes the next showPopup take a fresh snapshot.
     */
    public ViewGroup parentGroup;
    public ImageView imageView;
    public String anchor = Strings.XorCodec.decode("", "");
    /**
     * Chooses the layout rule: movable popups are placed only if the close area stays on screen,
     * while other popups are clamped into the screen and clipped.
     */
    public boolean movable = true;
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * -1 means no size was given; showPopup refuses to continue while either dimension is
     * negative.
     */
    public int width = -1;
    public int height = -1;
    /**
     * Margins are added to the offsets to give the popup's top-left corner, in dp.
     */
    public int marginX = 0;
    public int marginY = 0;

    /**
     * Guards all popup state; showPopup and onResult both synchronize on it.
     */
    public final Object lock = new Object();

    static {
        String[] names = {
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        Set<String> set = SetFactory.createSet(7, false);
        Collections.addAll(set, names);
        Collections.unmodifiableSet(set);
    }

    /**
     * The activity is read from the view once, here, and is not checked again until showPopup,
     * which reports a null activity as an error.
     */
    public AdPopupController(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 view, DeferredTrigger listener) {
        super(view, Strings.XorCodec.decode("", ""));
        this.view = view;
        this.activity = view.Oo();
        this.listener = listener;
    }

    /**
     * Each early return reports its own message event and leaves the layout unchanged. Parsed
     * values are written to fields, so a parameter missing from a later call keeps its earlier
     * value.
     */
    public final void showPopup(Map<String, String> params) {
        synchronized (this.lock) {
            if (this.activity == null) {
                sendMessageEvent(Strings.XorCodec.decode("", ""));
                return;
            }
            if (this.view.〇O〇() == null) {
                sendMessageEvent(Strings.XorCodec.decode("", ""));
                return;
            }
            if (this.view.〇O〇().isInterstitial()) {
                sendMessageEvent(Strings.XorCodec.decode("", ""));
                return;
            }
            if (this.view.〇O〇〇8O0()) {
                sendMessageEvent(Strings.XorCodec.decode("", ""));
                return;
            }
            // Each numeric value goes through viewReporter.o0o8〇 only when its entry is present
            // and non-empty, so an absent key leaves the field as it was.
            if (!TextUtils.isEmpty(params.get(Strings.XorCodec.decode("", "")))) {
                this.width = SignalServices.instance.viewReporter.o0o8〇(params.get(Strings.XorCodec.decode("", "")));
            }
            if (!TextUtils.isEmpty(params.get(Strings.XorCodec.decode("", "")))) {
                this.height = SignalServices.instance.viewReporter.o0o8〇(params.get(Strings.XorCodec.decode("", "")));
            }
            if (!TextUtils.isEmpty(params.get(Strings.XorCodec.decode("", "")))) {
                this.marginX = SignalServices.instance.viewReporter.o0o8〇(params.get(Strings.XorCodec.decode("", "")));
            }
            if (!TextUtils.isEmpty(params.get(Strings.XorCodec.decode("", "")))) {
                this.marginY = SignalServices.instance.viewReporter.o0o8〇(params.get(Strings.XorCodec.decode("", "")));
            }
            if (!TextUtils.isEmpty(params.get(Strings.XorCodec.decode("", "")))) {
                this.movable = Boolean.parseBoolean(params.get(Strings.XorCodec.decode("", "")));
            }
            String aRaw = params.get(Strings.XorCodec.decode("", ""));
            if (!TextUtils.isEmpty(aRaw)) {
                this.anchor = aRaw;
            }
            // Runs after parsing, so a width or height given in neither this call nor an earlier
            // one still holds -1 and stops here.
            if (width < 0 || height < 0) {
                sendMessageEvent(Strings.XorCodec.decode("", ""));
                return;
            }
            Window window = this.activity.getWindow();
            if (window == null || window.getDecorView() == null) {
                sendMessageEvent(Strings.XorCodec.decode("", ""));
                return;
            }
            // Index 0 of the first array is used as the screen width and index 1 as its height; in
            // the second, index 0 is the top of the usable area and index 1 its bottom.
            int[] maxSize = SignalServices.instance.viewReporter.〇8〇0(this.activity);
            int[] statusBarSize = SignalServices.instance.viewReporter.〇O8O00oo〇(this.activity);
            int screenWidth = maxSize[0];
            int screenHeight = maxSize[1];
            int[] position = null;
            // These three branches only log a warning and leave position null, so a size under 50,
            // wider or taller than the screen, or exactly full screen ends in the message event
            // below.
            if (this.width < 50 || this.width > screenWidth) {
                AppLog.warn(Strings.XorCodec.decode("", ""));
            } else if (this.height < 50 || this.height > screenHeight) {
                AppLog.warn(Strings.XorCodec.decode("", ""));
            } else if ((this.height == screenHeight && this.width == screenWidth)) {
                AppLog.warn(Strings.XorCodec.decode("", ""));
            } else if (movable) {
                // Maps the anchor string to one of six corners or edges of the popup where the
                // close area will sit; any other string falls to the default case. The same
                // mapping is repeated below for the close area's layout rules, so the two chains
                // must stay in matching order.
                int anchorIndex;
                if (anchor.equals(Strings.XorCodec.decode("", ""))) {
                    anchorIndex = 0;
                } else if (anchor.equals(Strings.XorCodec.decode("", ""))) {
                    anchorIndex = 1;
                } else if (anchor.equals(Strings.XorCodec.decode("", ""))) {
                    anchorIndex = 2;
                } else if (anchor.equals(Strings.XorCodec.decode("", ""))) {
                    anchorIndex = 3;
                } else if (anchor.equals(Strings.XorCodec.decode("", ""))) {
                    anchorIndex = 4;
                } else if (anchor.equals(Strings.XorCodec.decode("", ""))) {
                    anchorIndex = 5;
                } else {
                    anchorIndex = -1;
                }
                int x, y;
                switch (anchorIndex) {
                    case 0:
                        // x and y are the top-left of the 50-unit close area. For anchor 1 with
                        // marginX 10, offsetX 0 and width 300, x = 10 + 150 - 25 = 135, so the
                        // area covers 135 to 185, centred on the popup's middle at 160.
                        x = offsetX + marginX;
                        y = offsetY + marginY;
                        break;
                    case 1:
                        x = offsetX + marginX + this.width / 2 - 25;
                        y = offsetY + marginY;
                        break;
                    case 2:
                        x = offsetX + marginX + this.width / 2 - 25;
                        y = offsetY + marginY + this.height / 2 - 25;
                        break;
                    case 3:
                        x = offsetX + marginX;
                        y = u3007o0u3007o0_2.O8〇oO8〇88(offsetY, marginY, this.height, -50);
                        break;
                    case 4:
                        x = offsetX + marginX + this.width / 2 - 25;
                        y = u3007o0u3007o0_2.O8〇oO8〇88(offsetY, marginY, this.height, -50);
                        break;
                    case 5:
                        x = u3007o0u3007o0_2.O8〇oO8〇88(offsetX, marginX, this.width, -50);
                        y = u3007o0u3007o0_2.O8〇oO8〇88(offsetY, marginY, this.height, -50);
                        break;
                    default:
                        x = u3007o0u3007o0_2.O8〇oO8〇88(offsetX, marginX, this.width, -50);
                        y = offsetY + marginY;
                        break;
                }

                // the 50x50 close button has to fit inside the visible area
                if (x >= 0 && x + 50 <= screenWidth && y >= statusBarSize[0] && y + 50 <= statusBarSize[1]) {
                    position = new int[] {offsetX + marginX, offsetY + marginY};
                }
            } else {
                // Clamps the popup into the screen rather than rejecting it. With width 300,
                // screen width 360 and x 100, the right edge would be 400, so x becomes 60; y is
                // clamped between the two bounds of the usable area the same way.
                int[] screenSize = SignalServices.instance.viewReporter.〇8〇0(activity);
                int[] statusbarSize = SignalServices.instance.viewReporter.〇O8O00oo〇(activity);
                screenWidth = screenSize[0];
                int x = offsetX + marginX;
                int y = offsetY + marginY;
                if (x < 0) {
                    x = 0;
                } else if (x + this.width > screenWidth) {
                    x = screenWidth - this.width;
                }
                if (y < statusbarSize[0]) {
                    y = statusbarSize[0];
                } else if (y + this.height > statusbarSize[1]) {
                    y = statusbarSize[1] - this.height;
                }
                position = new int[] {x, y};
            }
            if (position == null) {
                sendMessageEvent(Strings.XorCodec.decode("", ""));
                return;
            }
            // Width and height are kept in dp for the bounds event and converted to pixels here
            // for the window and layout sizes.
            int widthPx = SessionIds.INSTANCE.idGenerator.dipToPixels(this.activity, this.width);
            int heightPx = SessionIds.INSTANCE.idGenerator.dipToPixels(this.activity, this.height);
            ViewParent parent = ((View) this.view).getParent();
            if (parent == null || !(parent instanceof ViewGroup)) {
                sendMessageEvent(Strings.XorCodec.decode("", ""));
                return;
            } else {
                ViewGroup viewGroup = (ViewGroup) parent;
                // The view must leave its current parent before it can be added to the new
                // container.
                viewGroup.removeView((View) view);
                // Only the first show saves the parent and the DisplayMode and leaves a snapshot
                // in place of the view; a repeat show just dismisses the old popup, keeping the
                // first saved parent and mode.
                if (this.popupWindow == null) {
                    this.parentGroup = viewGroup;
                    ((View) this.view).setDrawingCacheEnabled(true);
                    Bitmap cache = Bitmap.createBitmap(((View) this.view).getDrawingCache());
                    ((View) this.view).setDrawingCacheEnabled(false);
                    this.imageView = new ImageView(this.activity);
                    this.imageView.setImageBitmap(cache);
                    this.savedState = this.view.〇O〇();
                    this.parentGroup.addView(this.imageView);
                } else {
                    this.popupWindow.dismiss();
                }
                container = new RelativeLayout(activity);
                container.setBackgroundColor(0);
                container.setLayoutParams(new ViewGroup.LayoutParams(widthPx, heightPx));
                // The final false makes the window not focusable, and touches outside it are not
                // delivered to it.
                popupWindow = new PopupWindow(container, widthPx, heightPx, false);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setTouchable(true);
                // Clipping is turned off for movable popups so they can be placed past the screen
                // edges; the earlier check keeps their close area visible.
                popupWindow.setClippingEnabled(!this.movable);
                // -1 for both sizes is MATCH_PARENT, so the view fills the container.
                container.addView((View) view, -1, -1);
                closeButton = new LinearLayout(activity);
                int m = SessionIds.INSTANCE.idGenerator.dipToPixels(this.activity, 50);
                int n = SessionIds.INSTANCE.idGenerator.dipToPixels(this.activity, 50);
                RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(m, n);
                // Same anchor mapping as above, now turned into layout rules that put the close
                // area in the matching corner or edge; any other anchor puts it at the top right.
                int anchorIndex;
                if (this.anchor.equals(Strings.XorCodec.decode("", ""))) {
                    anchorIndex = 0;
                } else if (this.anchor.equals(Strings.XorCodec.decode("", ""))) {
                    anchorIndex = 1;
                } else if (this.anchor.equals(Strings.XorCodec.decode("", ""))) {
                    anchorIndex = 2;
                } else if (this.anchor.equals(Strings.XorCodec.decode("", ""))) {
                    anchorIndex = 3;
                } else if (this.anchor.equals(Strings.XorCodec.decode("", ""))) {
                    anchorIndex = 4;
                } else if (this.anchor.equals(Strings.XorCodec.decode("", ""))) {
                    anchorIndex = 5;
                } else {
                    anchorIndex = -1;
                }
                switch (anchorIndex) {
                    case 0:
                        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        closeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        break;
                    case 1:
                        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        closeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                    case 2:
                        closeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        break;
                    case 3:
                        closeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        closeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        break;
                    case 4:
                        closeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        closeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                    case 5:
                        closeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        break;
                    default:
                        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        break;
                }
                closeButton.setOnClickListener(new ClickToggleListener(this));
                closeButton.setContentDescription(Strings.XorCodec.decode("", ""));
                container.addView(closeButton, closeParams);
                // position is still in dp and is converted here. If the window cannot be shown,
                // the view is taken out of the container and put back in its saved parent with its
                // saved DisplayMode before returning.
                try {
                    popupWindow.showAtLocation(window.getDecorView(), Gravity.NO_GRAVITY, SessionIds.INSTANCE.idGenerator.dipToPixels(this.activity, position[0]), SessionIds.INSTANCE.idGenerator.dipToPixels(activity, position[1]));
                } catch (RuntimeException e) {
                    sendMessageEvent(Strings.XorCodec.decode("", "") + e.getMessage());
                    container.removeView((View) view);
                    if (parentGroup != null) {
                        parentGroup.removeView(imageView);
                        parentGroup.addView((View) view);
                        view.〇〇088〇OO(savedState);
                    }
                    return;
                }
                int x = position[0];
                int y = position[1];
                if (listener != null) {
                    listener.onShown();
                }
                // After a successful show the view gets a DisplayMode built from the popup's pixel
                // size.
                this.view.〇〇088〇OO(DisplayMode.of(widthPx, heightPx));
                int[] statusBarInfo = SignalServices.instance.viewReporter.〇O8O00oo〇(this.activity);
                // The reported y is measured from the top of the usable area, and the size is sent
                // in dp.
                sendBoundsEvent(position[0], position[1] - statusBarInfo[0], this.width, this.height);
                sendStateEvent(Strings.XorCodec.decode("", ""));
            }
        }
    }

    /**
     * Restores the layout only when a popup exists, so calling it again after a restore does
     * nothing.
     */
    @Override
    public final void onResult(boolean completed) {
        synchronized (this.lock) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                // Same restore order as the failed-show path: detach from the container, remove
                // the placeholder, re-add the view to its saved parent and give back the saved
                // DisplayMode.
                container.removeView((View) view);
                if (parentGroup != null) {
                    parentGroup.removeView(imageView);
                    parentGroup.addView((View) view);
                    view.〇〇088〇OO(savedState);
                }
                // Only a completed result sends the state event and dispatches onDestroy to the
                // listener's callbacks; otherwise the view is put back without either.
                if (completed) {
                    sendStateEvent(Strings.XorCodec.decode("", ""));
                    if (listener != null) {
                        listener.dispatcher.dispatch(LoadCallback::onDestroy);
                    }
                }
                // Clearing these fields makes the next showPopup treat the view as newly shown;
                // imageView and savedState stay set until that show replaces them.
                this.popupWindow = null;
                this.container = null;
                this.parentGroup = null;
                this.closeButton = null;
            }
        }
    }
}
