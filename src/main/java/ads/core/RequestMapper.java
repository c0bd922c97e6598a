/*
 * Maps a RemoteConfig2 to a new AdDebugMenu for the stored context. The menu is filled from that
 * config plus the fixed AdConfigParcel and AdResponseParams given at construction.
 */
package ads.core;

import android.content.Context;

import app.util3.AdDebugMenu;

public final class RequestMapper implements Transformer {
    public final Context appContext;
    public final AdConfigParcel config;
    public final AdResponseParams options;

    public RequestMapper(Context context, AdConfigParcel adConfigParcel, AdResponseParams adResponseParams) {
        this.appContext = context;
        this.config = adConfigParcel;
        this.options = adResponseParams;
    }

    @Override
    public final Object apply(Object obj) {
        Context context = this.appContext;
        AdConfigParcel adConfigParcel = this.config;
        AdResponseParams adResponseParams = this.options;
        RemoteConfig2 remoteConfig2 = (RemoteConfig2) obj;
        AdDebugMenu adDebugMenu = new AdDebugMenu(context);
        adDebugMenu.adUnitId = remoteConfig2.token;
        // endpoint is turned into text with toString, so a null endpoint throws
        // NullPointerException.
        adDebugMenu.packageName = remoteConfig2.endpoint.toString();
        adDebugMenu.responseId = adConfigParcel.description;
        adDebugMenu.networkName = adResponseParams.adUnitId;
        return adDebugMenu;
    }
}
