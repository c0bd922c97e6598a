/*
 * Copies an AdInfoHolder's values into final public fields at construction, so later changes to
 * the holder do not show up here. The holder's last update time becomes an age measured against
 * the current clock.
 */
package ads.core;

import ads.webview.SignalServices;


public final class AdInfoSnapshot {

    public final boolean flagA;
    public final int widthValue;
    public final int heightValue;
    public final int depthValue;
    public final String nameValue;
    public final String pathValue;
    public final String urlValue;
    public final long ageMillis;
    public final String emptyText;
    public final String labelValue;

    public AdInfoSnapshot(AdInfoHolder adInfoHolder) {
        // For example, a clock reading of 10,000 and a lastUpdateTime of 9,200 give 800; a holder
        // time ahead of the clock gives a negative age.
        this.ageMillis = SignalServices.instance.buildInfo.currentTimeMillis() - adInfoHolder.lastUpdateTime;
        this.flagA = adInfoHolder.enabled;
        this.widthValue = adInfoHolder.adType;
        this.heightValue = adInfoHolder.orientation;
        this.depthValue = adInfoHolder.screenDensity;
        this.nameValue = adInfoHolder.appInstanceId;
        this.pathValue = adInfoHolder.sessionId;
        this.urlValue = adInfoHolder.clickUrl;
        this.emptyText = "";
        this.labelValue = adInfoHolder.verifiedUrl;
    }
}
