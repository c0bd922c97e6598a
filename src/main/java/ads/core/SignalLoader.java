/*
 * Ad loader that takes a string from the server config payload and treats it as a Uri. canLoad
 * requires the context to be an Activity, a further context check to pass and the string to be
 * non-empty. loadAd then gives the parsed Uri, this loader, the component pair and the config to a
 * task run on the stored executor.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.Executor;

public final class SignalLoader
        implements AdLoader6<com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2> {
    public final Context context;
    public final Executor executor;
    public final com.google.android.gms.internal.ads.o8O8oo0_2 adsComponent;
    public final AbstractProviderFactory providerFactory;

    @Override
    public final ExecutableFuture<com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2> loadAd(
            ComponentPair componentPair,
            RemoteConfig2 serverConfig) {
        String optString;
        // Any exception from the lookup counts as a missing value, so uri ends up null rather than
        // the load failing here.
        try {
            optString = serverConfig.payload.getString(StringTable.StringDecoder.decode("", ""));
        } catch (Exception e) {
            optString = null;
        }
        Uri uri = optString != null ? Uri.parse(optString) : null;
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null),
                new com.google.android.gms.internal.ads.o0_2<>(this, uri, componentPair, serverConfig),
                this.executor
        );
    }

    @Override
    public final boolean canLoad(ComponentPair componentPair, RemoteConfig2 serverConfig) {
        // The payload is read only when both the instanceof test and the helper check pass;
        // otherwise the method returns false.
        if (this.context instanceof Activity
                && com.google.android.gms.internal.ads.ou3007u3007u30078O0u30078_2.O8〇oO8〇88(this.context)) {
            String optString;
            try {
                optString = serverConfig.payload.getString(StringTable.StringDecoder.decode("", ""));
            } catch (Exception e) {
                optString = null;
            }
            // TextUtils.isEmpty treats null and empty alike, so a failed lookup and an empty value
            // both give false.
            if (!TextUtils.isEmpty(optString)) {
                return true;
            }
        }
        return false;
    }

    public SignalLoader(Context context, Executor executor, AbstractProviderFactory abstractProviderFactory, com.google.android.gms.internal.ads.o8O8oo0_2 adsComponent) {
        this.context = context;
        this.executor = executor;
        this.providerFactory = abstractProviderFactory;
        this.adsComponent = adsComponent;
    }
}
