/*
 * Builds org.json snapshots of Android view geometry, touch points, scroll or list ancestry, text
 * styling and lock-screen state, and answers two gates driven by FlagStore and RemoteConfig2.
 * Pixel values pass through SessionIds.INSTANCE.idGenerator.pixelsToDp with the caller's Context
 * before they are stored. getLocationOnScreen supplies the coordinates for the other builders, and
 * rectToJson is shared by the two visible-bounds builders. Most builders catch their own JSON or
 * reflection failures and return whatever was filled in, so callers can get an empty or partial
 * object.
 */
package app.util3;

import ads.core.FlagKeys;
import ads.core.FlagStore;
import ads.core.JoinedStrings;
import ads.core.RemoteConfig2;
import ads.core.SessionIds;
import ads.core.SingleCharMatcher;
import ads.webview.SignalServices;


import app.strings.XorCodec;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewInfoJson {
    /**
     * Subtracts the root view's on-screen origin from the event's raw screen position, truncating
     * each float to int: raw (250.7, 600.2) with the root at (0, 100) gives (250, 500).
     */
    public static Point getRelativeTouchPoint(MotionEvent event, View rootView) {
        int[] rootLocation = getLocationOnScreen(rootView);
        return new Point((int) event.getRawX() - rootLocation[0], (int) event.getRawY() - rootLocation[1]);
    }

    /**
     * Width and height come from right minus left and bottom minus top, and only the left and top
     * corner is kept as the position. All four are converted with the context before being stored.
     */
    public static JSONObject rectToJson(Context ctx, Rect rect) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, rect.right - rect.left));
        json.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, rect.bottom - rect.top));
        json.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, rect.left));
        json.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, rect.top));
        json.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
        return json;
    }

    public static JSONObject getScrollParentInfo(View view) {
        JSONObject json = new JSONObject();
        // A null view yields an empty object instead of an exception.
        if (view == null) return json;
        try {
            // The flag picks which ancestor test runs, so the result holds exactly one of two
            // different keys.
            if (FlagStore.INSTANCE.reader.get(FlagKeys.CHECK_SCROLL_VIEW_PARENT)) {
                String key = XorCodec.decode("", "");
                ViewParent scrollParent = view.getParent();
                // Walks up the parent chain until a ScrollView is found or the chain ends; a
                // non-null result means some ancestor is a ScrollView.
                while (scrollParent != null && !(scrollParent instanceof ScrollView)) {
                    scrollParent = scrollParent.getParent();
                }
                json.put(key, scrollParent != null);
            } else {
                ViewParent listParent = view.getParent();
                while (listParent != null && !(listParent instanceof AdapterView)) {
                    listParent = listParent.getParent();
                }
                // getPositionForView returns -1 when the view is not among the adapter's items, so
                // being under an AdapterView is not enough for true.
                int position = (listParent == null)
                    ? -1
                    : ((AdapterView) listParent).getPositionForView(view);
                json.put(XorCodec.decode("", ""), position != -1);
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    /**
     * A null view leaves the array at {0, 0} rather than failing.
     */
    public static int[] getLocationOnScreen(View view) {
        int[] loc = new int[2];
        if (view != null) {
            view.getLocationOnScreen(loc);
        }
        return loc;
    }

    public static JSONObject buildViewInfo(Context ctx, View view) {
        JSONObject result = new JSONObject();

        if (view == null) return result;

        try {
            int[] screenCoords = getLocationOnScreen(view);
            // Starts from the view's measured size and shrinks it to fit every ViewGroup ancestor:
            // a 400x300 view inside a 360x640 parent ends up as 360x300.
            int[] clippedSize = new int[] { view.getMeasuredWidth(), view.getMeasuredHeight() };

            ViewParent parent = view.getParent();
            // The loop stops at the first parent that is not a ViewGroup, which is normally the
            // top of the hierarchy.
            while (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                clippedSize[0] = Math.min(group.getMeasuredWidth(), clippedSize[0]);
                clippedSize[1] = Math.min(group.getMeasuredHeight(), clippedSize[1]);
                parent = parent.getParent();
            }

            JSONObject screenBounds = new JSONObject();
            screenBounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, view.getMeasuredWidth()));
            screenBounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, view.getMeasuredHeight()));
            screenBounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, screenCoords[0]));
            screenBounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, screenCoords[1]));
            screenBounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, clippedSize[0]));
            screenBounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, clippedSize[1]));
            screenBounds.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
            result.put(XorCodec.decode("", ""), screenBounds);

            JSONObject visibleBounds;
            Rect visibleRect = new Rect();

            // getGlobalVisibleRect returns false when no part of the view is visible. In that case
            // the size is reported as zero while the on-screen position is still kept.
            if (view.getGlobalVisibleRect(visibleRect)) {
                visibleBounds = rectToJson(ctx, visibleRect);
            } else {
                visibleBounds = new JSONObject();
                visibleBounds.put(XorCodec.decode("", ""), 0);
                visibleBounds.put(XorCodec.decode("", ""), 0);
                visibleBounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, screenCoords[0]));
                visibleBounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, screenCoords[1]));
                visibleBounds.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
            }
            result.put(XorCodec.decode("", ""), visibleBounds);

        } catch (Exception e) {
            AppLog.warn(XorCodec.decode("", ""));
        }

        // view cannot be null here because of the early return above.
        if (FlagStore.INSTANCE.reader.get(FlagKeys.REPORT_PARENT_TYPE)) {
            ViewParent vParent = view.getParent();
            String className;
            if (vParent != null) {
                // Ask the parent for its type through reflection
                try {
                    // Calls a no-argument method, looked up by name on the parent's runtime class,
                    // and takes its return value as the class name.
                    className = (String) vParent.getClass().getMethod(XorCodec.decode("", "")).invoke(vParent);
                } catch (NoSuchMethodException e) {
                    // A parent without that method is treated like a missing parent, and the value
                    // 0 is written below.
                    className = "";
                } catch (SecurityException | IllegalAccessException | InvocationTargetException e) {
                    AppLog.errorThrowable(XorCodec.decode("", ""), e);
                    className = "";
                }
            } else {
                className = "";
            }

            try {
                // The name is matched against two fixed strings, giving 1 or 2, and any other
                // name, including the empty one, gives 0.
                if (className.equals(XorCodec.decode("", ""))) {
                    result.put(XorCodec.decode("", ""), 1);
                } else if (className.equals(XorCodec.decode("", ""))) {
                    result.put(XorCodec.decode("", ""), 2);
                } else {
                    result.put(XorCodec.decode("", ""), 0);
                }
            } catch (JSONException e) {
                AppLog.errorThrowable(XorCodec.decode("", ""), e);
            }
        }

        return result;
    }

    public static JSONObject buildTouchInfo(String clickType, Context ctx, Point relativePos, Point screenPos) {
        JSONObject json = null;

        try {
            json = new JSONObject();
            JSONObject screenCoords = null;

            try {
                JSONObject coords = new JSONObject();
                // Screen coordinates are stored before the coordinates relative to the root, each
                // converted with the context.
                coords.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, screenPos.x));
                coords.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, screenPos.y));
                coords.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, relativePos.x));
                coords.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, relativePos.y));
                screenCoords = coords;
            } catch (JSONException e) {
                AppLog.errorThrowable(XorCodec.decode("", ""), e);
            }

            // If the inner block failed, screenCoords is still null, and org.json's put with a
            // null value removes the key instead of storing null.
            json.put(XorCodec.decode("", ""), screenCoords);
            json.put(XorCodec.decode("", ""), clickType);
        } catch (Exception e) {
            AppLog.errorThrowable(XorCodec.decode("", ""), e);
        }

        return json;
    }

    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        // The type and flags given to this constructor are replaced by the assignments below, so
        // only width, height and format come from it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                -2,
                -2,
                0,
                0,
                -2
        );
        // The window flags come entirely from the flag store, so changing them needs no code
        // change here.
        params.flags = FlagStore.INSTANCE.reader.get(FlagKeys.OVERLAY_WINDOW_FLAGS);
        params.type = 2;
        params.gravity = 8388659;
        return params;
    }

    public static JSONObject buildClickableViewsInfo(Context ctx, Map<String, WeakReference<View>> staticViews, Map<String, WeakReference<View>> forcedClickViews, View rootView) {
        JSONObject viewsInfo = new JSONObject();

        // forcedClickViews may be null, but staticViews and rootView must both be present or the
        // result is empty.
        if (staticViews == null || rootView == null) {
            return viewsInfo;
        }

        int[] rootLocation = getLocationOnScreen(rootView);

        for (Map.Entry<String, WeakReference<View>> entry : staticViews.entrySet()) {
            View targetView = entry.getValue().get();
            // Entries whose weak reference has been cleared are skipped, so the result can hold
            // fewer keys than staticViews.
            if (targetView == null) continue;

            int[] targetLocation = getLocationOnScreen(targetView);
            JSONObject viewInfo = new JSONObject();

            try {
                JSONObject bounds = new JSONObject();
                bounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, targetView.getMeasuredWidth()));
                bounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, targetView.getMeasuredHeight()));
                // Positions are relative to rootView's on-screen origin, unlike buildViewInfo,
                // which reports absolute screen positions.
                bounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, targetLocation[0] - rootLocation[0]));
                bounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, targetLocation[1] - rootLocation[1]));
                bounds.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
                viewInfo.put(XorCodec.decode("", ""), bounds);

                Rect visibleRect = new Rect();
                JSONObject visibleBounds;

                // getLocalVisibleRect gives the visible part in the view's own coordinates, not
                // screen coordinates. When nothing is visible, a zero size is reported at the
                // root-relative position.
                if (targetView.getLocalVisibleRect(visibleRect)) {
                    visibleBounds = rectToJson(ctx, visibleRect);
                } else {
                    visibleBounds = new JSONObject();
                    visibleBounds.put(XorCodec.decode("", ""), 0);
                    visibleBounds.put(XorCodec.decode("", ""), 0);
                    visibleBounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, targetLocation[0] - rootLocation[0]));
                    visibleBounds.put(XorCodec.decode("", ""), SessionIds.INSTANCE.idGenerator.pixelsToDp(ctx, targetLocation[1] - rootLocation[1]));
                    visibleBounds.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
                }
                viewInfo.put(XorCodec.decode("", ""), visibleBounds);

                // Text colour, size and content are added only for TextView and its subclasses.
                if (targetView instanceof TextView) {
                    TextView textView = (TextView) targetView;
                    viewInfo.put(XorCodec.decode("", ""), textView.getCurrentTextColor());
                    viewInfo.put(XorCodec.decode("", ""), textView.getTextSize());
                    viewInfo.put(XorCodec.decode("", ""), textView.getText());
                }

                // True only when the same key is present in forcedClickViews and the view is
                // currently clickable.
                viewInfo.put(XorCodec.decode("", ""),
                        forcedClickViews != null && forcedClickViews.containsKey(entry.getKey()) && targetView.isClickable());

                // Because this put is inside the try, a JSONException drops the entire entry for
                // that view rather than storing a partial one.
                viewsInfo.put(entry.getKey(), viewInfo);

            } catch (JSONException e) {
                AppLog.warn(XorCodec.decode("", ""));
            }
        }

        return viewsInfo;
    }

    public static JSONObject buildVisibilityInfo(Context ctx, View view) {
        JSONObject result = new JSONObject();

        if (view == null) return result;

        try {
            // Stores the result of this helper call for the view under the first key.
            result.put(XorCodec.decode("", ""),
                com.google.android.gms.ads.internal.util.u3007O_2.O8〇oO8〇88(view));

            // Whether the keyguard is locked
            boolean isLocked = false;
            // A null context, or a null KeyguardManager from the reporter, leaves the locked value
            // false.
            if (ctx != null) {
                KeyguardManager keyguardManager =
                    SignalServices.instance.viewReporter.getKeyguardManager(ctx);
                if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                    isLocked = true;
                }
            }
            result.put(XorCodec.decode("", ""), isLocked);
        } catch (JSONException e) {
            AppLog.warn(XorCodec.decode("", ""));
        }
        return result;
    }

    public static boolean isEnabledForPackage(Context context, RemoteConfig2 config) {
        boolean enabled = false;
        // When caching is off, the answer is false no matter what the flags say.
        if (!config.cacheEnabled) {
            return false;
        }
        // The override flag bypasses the package list, and the result is simply the stored
        // override value.
        if (FlagStore.INSTANCE.reader.get(FlagKeys.OVERRIDE_PACKAGE_CHECK)) {

            enabled = FlagStore.INSTANCE.reader.get(FlagKeys.PACKAGE_CHECK_OVERRIDE_VALUE);
        } else {

            String packageRegex = FlagStore.INSTANCE.reader.get(FlagKeys.ENABLED_PACKAGES);

            // An empty list or a null context leaves the result false.
            if (!packageRegex.isEmpty() && context != null) {
                String packageName = context.getPackageName();
                // Semicolon-separated list of package names
                for (String entry : (JoinedStrings) androidx.appcompat.widget.o0o8u3007_2.O〇o8ooOo〇(new SingleCharMatcher(';')).O〇〇〇o(packageRegex)) {
                    // Entries are compared by exact string equality with the app's package name,
                    // so no pattern matching takes place.
                    if (entry.equals(packageName)) {
                        enabled = true;
                        break;
                    }
                }
            }
        }
        return enabled;
    }

    public static boolean isVersionAllowed(int code) {
        boolean allowed = true;
        // A code is rejected only when the limit flag is on, high codes are not allowed, and the
        // code exceeds 15299999. Under those flags 15300000 is rejected and 15299999 passes, while
        // with the limit flag off every code passes.
        if (FlagStore.INSTANCE.reader.get(FlagKeys.VERSION_LIMIT_ENABLED) && !FlagStore.INSTANCE.reader.get(FlagKeys.ALLOW_HIGH_VERSION_CODES) && code > 15299999) {
            allowed = false;
        }
        return allowed;
    }
}
