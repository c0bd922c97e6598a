// Stand-in for an obfuscated class of the ads SDK: the views of a native ad that a click is reported
// with: the ad's root view (〇8〇0) and its clickable asset views by asset name (〇O8O00oo〇, held weakly).
package com.google.android.gms.internal.ads;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class u30070_2 {
    public final View 〇8〇0;
    public final Map<String, WeakReference<View>> 〇O8O00oo〇 = new HashMap<>();

    public u30070_2(View rootView, Map<String, View> clickableViews) {
        this.〇8〇0 = rootView;
        if (clickableViews != null) {
            for (Map.Entry<String, View> entry : clickableViews.entrySet()) {
                this.〇O8O00oo〇.put(entry.getKey(), new WeakReference<>(entry.getValue()));
            }
        }
    }
}
