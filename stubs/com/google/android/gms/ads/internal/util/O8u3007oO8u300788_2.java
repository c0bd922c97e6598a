// Stand-in for an obfuscated class of the ads SDK (ads.internal.util): the API-28 level of the SDK's
// platform helper chain (app.util3.WebViewHelper and its subclasses). Its static 〇O8O00oo〇(flag, activity)
// sets how the activity's window lays out around a display cutout: into the short edges when the
// flag is set, else the platform default.
package com.google.android.gms.ads.internal.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import app.util3.OreoWebViewFactory;

@TargetApi(28)
public class O8u3007oO8u300788_2 extends OreoWebViewFactory {
    public static void 〇O8O00oo〇(boolean intoCutout, Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        int mode = intoCutout ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
        if (attributes.layoutInDisplayCutoutMode != mode) {
            attributes.layoutInDisplayCutoutMode = mode;
            window.setAttributes(attributes);
        }
    }
}
