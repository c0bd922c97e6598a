/*
 * Stores the context, service callbacks, request info and mediation info it is built with; it
 * creates nothing itself, and all four fields stay fixed.
 */
package ads.core;

import android.content.Context;

// Makes the banner ads of a request from its service callbacks, request info and mediation info.
public final class BannerAdFactory {
    public final Context context;
    public final ServiceCallbacks callbacks;
    public final RequestInfo requestInfo;
    public final MediationInfo mediationInfo;

    public BannerAdFactory(Context context, ServiceCallbacks callbacks, RequestInfo requestInfo, MediationInfo mediationInfo) {
        this.context = context;
        this.callbacks = callbacks;
        this.requestInfo = requestInfo;
        this.mediationInfo = mediationInfo;
    }
}
