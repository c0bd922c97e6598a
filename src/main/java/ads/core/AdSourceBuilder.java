/*
 * Carries the executor, request info, config parcel and source snapshot in final fields set once
 * by the constructor; the class has no other methods.
 */
package ads.core;

import java.util.concurrent.Executor;

// Builds an ad source on the executor from the request info, the app's config and a snapshot of the
// sources.
public final class AdSourceBuilder {
    public final Executor executor;
    public final RequestInfo requestInfo;
    public final AdConfigParcel adConfig;
    public final SourceSnapshot snapshot;

    public AdSourceBuilder(Executor executor, RequestInfo requestInfo, AdConfigParcel adConfig, SourceSnapshot snapshot) {
        this.executor = executor;
        this.requestInfo = requestInfo;
        this.adConfig = adConfig;
        this.snapshot = snapshot;
    }
}
