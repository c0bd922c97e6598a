/*
 * Mutable record of an ad request's details: ad type, screen orientation and density, a checked
 * content URL, a click URL, and ids taken from response info. Every instance method is
 * synchronized, and all but beginSession return the holder so calls can be chained. create builds
 * a holder only when SignalCollector2.isSampled() is true, reads the screen details at once, and
 * keeps the request's content URL only if it matches the urlPattern flag. Response ids can arrive
 * through applyBinderInfo, setResponseInfo or applyResponse, and a later non-empty value
 * overwrites an earlier one.
 */
package ads.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.List;
import java.util.regex.Pattern;

import ads.webview.SignalServices;

public final class AdInfoHolder {
    public final Context context;
    public boolean enabled = false;
    public int adType = 2;
    /**
     * 2 means no configuration was available; refreshScreenInfo sets 4 for landscape and 3 for any
     * other orientation.
     */
    public int orientation = 2;
    public int screenDensity = 0;
    public String sessionId = "";
    public String appInstanceId = "";
    public String clickUrl = "";
    public String verifiedUrl = "";
    public boolean started = false;
    public boolean initialized = false;
    public long lastUpdateTime;

    public AdInfoHolder(Context context) {
        this.context = context;
    }

    public static AdInfoHolder create(Context context, int i, int adType, AdRequest request) {
        // When isSampled() is false, no holder is built and the caller gets null, so every caller
        // must handle a null result.
        AdInfoHolder piAdInfo = SignalCollector2.isSampled() ? new AdInfoHolder(context) : null;
        if (piAdInfo == null) {
            return null;
        }
        String url;
        // refreshScreenInfo returns this, so generator and piAdInfo are the same object and the
        // locks below guard the holder that is returned; it also sets initialized, so a later
        // beginSession does not refresh again.
        AdInfoHolder generator = piAdInfo.refreshScreenInfo();
        //初始化类型
        synchronized (generator) {
            generator.adType = adType;
        }
        url = request.contentUrl;
        // Pattern.matches needs the whole URL to match the flag's pattern, not just part of it; a
        // null or empty contentUrl leaves verifiedUrl as "".
        if (!TextUtils.isEmpty(url) && Pattern.matches((String) FlagProvider.instance.flags.get(ConfigFlags.urlPattern), url)) {
            String url2 = request.contentUrl;
            synchronized (generator) {
                generator.verifiedUrl = url2;
            }
        }
        return piAdInfo;
    }

    public final synchronized AdInfoHolder applyBinderInfo(ParcelableInfo parcelableInfo) {
        if (parcelableInfo.binder == null) {
            return this;
        }
        // The binder must be a ResponseInfoSource for this cast to succeed; a null binder returns
        // the holder unchanged.
        ExceptionInfo value = ((ResponseInfoSource) parcelableInfo.binder).info;
        // Empty fields never clear an earlier value: with text "" and label "x", only
        // appInstanceId changes.
        if (!TextUtils.isEmpty(value.text)) {
            this.sessionId = value.text;
        }
        if (!TextUtils.isEmpty(value.label)) {
            this.appInstanceId = value.label;
        }
        return this;
    }

    /** Takes the response id and the adapter's label of a loaded ad's response info. */
    public final synchronized AdInfoHolder setResponseInfo(ExceptionInfo info) {
        // As in applyBinderInfo, an empty text or label keeps the value already stored.
        if (!TextUtils.isEmpty(info.text)) {
            this.sessionId = info.text;
        }
        if (!TextUtils.isEmpty(info.label)) {
            this.appInstanceId = info.label;
        }
        return this;
    }

    public final synchronized SessionHandle beginSession() {
        // Only the first call gets a handle and every later call gets null, because the check and
        // the set run under the same lock.
        if (started) {
            return null;
        }
        started = true;
        if (!initialized) {
            refreshScreenInfo();
        }
        return new SessionHandle(this);
    }

    public final synchronized AdInfoHolder applyResponse(MediationAdapterHolder holder) {
        // holder.second must be a ResponseConfig and holder.first a list of RemoteConfig2.
        if (!TextUtils.isEmpty(((ResponseConfig) holder.second).title)) {
            sessionId = ((ResponseConfig) holder.second).title;
        }
        // Only the first config with a non-empty alias is used: with aliases "", "a", "b",
        // appInstanceId becomes "a", and a list of all-empty aliases keeps the old value.
        for (RemoteConfig2 config : (List<RemoteConfig2>) holder.first) {
            if (!TextUtils.isEmpty(config.alias)) {
                appInstanceId = config.alias;
                break;
            }
        }
        return this;
    }

    public final synchronized AdInfoHolder refreshScreenInfo() {
        Configuration configuration = null;
        com.google.android.gms.ads.internal.util.u3007O_2 reporter = SignalServices.instance.viewReporter;
        this.screenDensity = com.google.android.gms.ads.internal.util.u3007O_2.〇Ooo(this.context);
        Resources resources = this.context.getResources();
        if (resources != null) {
            configuration = resources.getConfiguration();
        }
        // Configuration.orientation 2 (landscape) gives 4, 1 (portrait) gives 3, and missing
        // Resources gives 2.
        this.orientation = configuration == null ? 2 : (configuration.orientation == 2 ? 4 : 3);
        this.lastUpdateTime = SignalServices.instance.buildInfo.currentTimeMillis();
        this.initialized = true;
        return this;
    }

    public final synchronized AdInfoHolder setClickUrl(String str) {
        this.clickUrl = str;
        return this;
    }

    public final synchronized AdInfoHolder setEnabled(boolean z) {
        enabled = z;
        return this;
    }
}
