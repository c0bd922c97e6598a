// Stand-in for an obfuscated class of the ads SDK: the collector of a page's safety signals. It keeps,
// under its lock 〇o〇0O〇0O, the report message being built (O8〇oO8〇88), the per-resource builders
// (〇Ooo), whether any resource was found (Oo0) or failed (OO〇8), the URLs seen (〇O8, 〇o0〇o0), the
// report settings (〇O) and the app context (〇oO). oo0〇OO〇O8 lists the reports still being sent.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.core.AdSettingsParcel;
import ads.core.ListenerSet;
import ads.core.SignalMessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class u3007u300788o8u3007u3007o_2 {
    /** Reports being sent. */
    public static final List<Future<Void>> oo0〇OO〇O8 = Collections.synchronizedList(new ArrayList<>());

    public final Object 〇o〇0O〇0O = new Object();
    public final Map<String, SignalMessageBuilder> 〇Ooo = new LinkedHashMap<>();
    public final List<String> 〇O8 = new ArrayList<>();
    public final List<String> 〇o0〇o0 = new ArrayList<>();
    public ListenerSet O8〇oO8〇88;
    public AdSettingsParcel 〇O;
    public Context 〇oO;
    public boolean Oo0;
    public boolean OO〇8;
    public final Object adConfig;
    public final Object info;
    public final Object launcher;
    public final Object extra;

    public u3007u300788o8u3007u3007o_2(Context context, Object adConfig, Object settings, Object info, Object launcher, Object extra) {
        this.〇oO = context;
        this.adConfig = adConfig;
        this.〇O = (AdSettingsParcel) settings;
        this.info = info;
        this.launcher = launcher;
        this.extra = extra;
    }
}
