/*
 * Collects the parts of an ad request in public mutable fields and turns them into
 * AdResponseParams with build(), which hands the whole builder to the params constructor. label,
 * parameters and config must be set before build: each goes through Preconditions.checkNotNull,
 * which throws NullPointerException on null. The other fields may stay unset here; attempts starts
 * at 1, ready at false, and queue is created with 9 as its constructor argument.
 */
package ads.core;

import ads.legacy.AdOptions;
import ads.legacy.BoolBinderParcel;
import ads.legacy.DualBinderParcel;
import app.strings.Strings;
import collection.SizedQueue;

import java.util.ArrayList;

public final class RequestBuilder5 {
    public DualBinderParcel listener;
    public com.google.android.gms.internal.ads.O0ou3007u3007_2 adUnit;
    public int attempts = 1;
    public final SizedQueue queue = new SizedQueue(9);
    public ArrayList<String> urls;
    public boolean enabled;
    public ParcelableFlags callbacks;
    public ServiceProxy9 session;
    public BoolBinderParcel request;
    public String label;
    public AdSizeParcel parameters;
    public AdRequest config;
    public ArrayList<String> pendingUrls;
    public SignalsService options;
    public boolean ready = false;
    public AppEventBridge state;
    public ParcelableOptions timer;
    public IntParcelable tracker;

    public final AdResponseParams build() {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(label, Strings.XorCodec.decode("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(parameters, Strings.XorCodec.decode("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(config, Strings.XorCodec.decode("", ""));
        return new AdResponseParams(this);
    }
}
