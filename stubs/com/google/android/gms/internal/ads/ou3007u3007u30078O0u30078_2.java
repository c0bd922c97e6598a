// Stand-in for an obfuscated class of the ads SDK: the helper that opens ad links in a browser tab.
// It keeps the bound tabs client (〇Ooo), its session (O8〇oO8〇88), the service connection (〇O8) and
// the listener to tell once connected (〇o0〇o0); O8〇oO8〇88(context) tells whether a browser can
// open web links on this device.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ou3007u3007u30078O0u30078_2 {
    public tabs.TabsClient 〇Ooo;
    public tabs.TabsSession O8〇oO8〇88;
    public tabs.TabsServiceConnection 〇O8;
    public ads.core.AdDebugSession 〇o0〇o0;

    /** True when some app on the device opens web links. */
    public static boolean O8〇oO8〇88(Context context) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromParts("http", "", null));
        return view.resolveActivity(context.getPackageManager()) != null;
    }
}
