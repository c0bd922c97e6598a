// Stand-in for an obfuscated class of the ads SDK: the root component of the SDK's object graph
// (ads.core.AppComponent2 implements it). Its accessors are the ones AppComponent2 overrides; the
// first component made becomes the shared one that Oo0 / 〇oO hand out.
package com.google.android.gms.internal.ads;

import ads.clicks.AdClickHandler;
import ads.clicks.ExpiringCache;
import ads.core.*;
import android.content.Context;
import app.feature.TaggedPayload;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public abstract class oOo8O_2 {
    private static oOo8O_2 shared;

    protected oOo8O_2() {
        synchronized (oOo8O_2.class) {
            if (shared == null) {
                shared = this;
            }
        }
    }

    /** The shared component; throws when none was made yet. */
    public static synchronized oOo8O_2 Oo0(Context context, Object flagService, int clientVersion) {
        if (shared == null) {
            throw new IllegalStateException();
        }
        return shared;
    }

    public static oOo8O_2 〇oO(Context context, int clientVersion) {
        return Oo0(context, null, clientVersion);
    }

    public abstract SignalCollector O8〇oO8〇88();
    public abstract u30070u3007u30070ooo_2 OO〇8();
    public abstract SensorStateManager O〇〇〇o();
    public abstract AdapterFactory o0o8〇();
    public abstract AdClickHandler o8o0();
    public abstract IxroLin o〇0〇8o〇(TaggedPayload taggedPayload);
    public abstract OfflineOptInHandler 〇8〇0();
    public abstract o080u30078O0o_2 〇O();
    public abstract Executor 〇O8();
    public abstract ExpiringCache 〇O8O00oo〇();
    public abstract TrackingExecutor 〇Ooo();
    public abstract ou30078OOo_2<RemoteConfigManager> 〇o08o();
    public abstract ScheduledExecutorService 〇o0〇o0();
    public abstract StatusCallback 〇o8OOoO0();
    public abstract ComponentBuilder Oo();
    public abstract CacheBuilder OoO08o();
    public abstract ConfigComponentBuilder O〇0O8Oo();
    public abstract RequestBuilder9 O〇80Oo0O();
    public abstract ConfigComponentBuilder O〇8O08OOo();
    public abstract Ou30070880_2 O〇o8ooOo〇();
    public abstract EventPayload oo0〇OO〇O8();
    public abstract AppComponentBuilder 〇00oOOo();
    public abstract CacheBuilder 〇O〇();
    public abstract Ou30070880_2 〇oO00O();
    public abstract ComponentBuilder 〇o〇0O〇0O();
    public abstract ComponentBuilder 〇〇();
}
