/*
 * Completion callback for one timed load request. It implements both outcomes of ResultCallback15,
 * and each measures the time since startTimeMs on the owner's clock, adds a log entry with a
 * status code, and records to the owner's config when logging is enabled. Feature flags in
 * FlagStore control two further steps: sending the request's URLs to the scheduler (failures only)
 * and recording a detailed result through the owner's executor.
 */
package ads.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class LoadTask2 implements ResultCallback15 {
    public final EventLog owner;
    public final long startTimeMs;
    public final String tag;
    public final RemoteConfig2 requestInfo;
    public final ResponseConfig sourceId;
    public final UrlProcessor request;
    public final ComponentPair session;

    @Override
    public final void onFailure(Throwable th) {
        // The elapsed time is in milliseconds on the owner's clock. For example, a start at 1000
        // and a now of 1250 gives 250.
        long n = owner.clock.currentTimeMillis() - startTimeMs;
        int n2;
        // The order of the checks matters: the first matching type sets the code. A status-3
        // ErrorCodeException maps to 1, an unmatched throwable to 6, and success always uses 0.
        if (th instanceof TimeoutException) {
            n2 = 2;
        } else if (th instanceof AdRequestDefaults) {
            n2 = 3;
        } else if (th instanceof CancellationException) {
            n2 = 4;
        } else if (th instanceof WrappedException) {
            n2 = 5;
        } else if (th instanceof ErrorCodeException && com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇Ooo(th).statusCode == 3) {
            n2 = 1;
        } else {
            n2 = 6;
        }
        EventLog.addLogEntry(owner, tag, n2, n, requestInfo.revision);
        final EventLog owner = this.owner;
        if (owner.enabled) {
            // A RequestWrapper is passed through as the error detail, and any other throwable
            // passes null.
            owner.config.record(sourceId, requestInfo, n2, (th instanceof RequestWrapper) ? ((RequestWrapper) th) : null, n);
        }
        FlagKey<Boolean> reportToServiceFlag = FlagKeys.REPORT_TO_SERVICE_FLAG;
        FlagStore instance = FlagStore.INSTANCE;
        if (instance.provider.get(reportToServiceFlag)) {
            owner.scheduler.dispatchAll(this.request.processUrls(this.session, this.requestInfo, this.requestInfo.remoteKeys));
        }
        FlagKey<Boolean> errorDetailFlag = FlagKeys.ERROR_DETAIL_FLAG;
        if (instance.provider.get(errorDetailFlag)) {
            ParcelableInfo errorInfo = com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇Ooo(th);
            int statusCode = errorInfo.statusCode;
            // For status 3 or 0, a parent whose text differs from the decoded string replaces the
            // detail with one built from a RequestWrapper with code 13 around that parent.
            if (statusCode == 3 || statusCode == 0) {
                ParcelableInfo parent = errorInfo.parent;
                if (parent != null && !parent.text.equals(StringTable.StringDecoder.decode("", ""))) {
                    errorInfo = com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇Ooo(new RequestWrapper(13, errorInfo.parent));
                }
            }
            this.owner.executor.recordResult(this.requestInfo, n, errorInfo);
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        final long n = this.owner.clock.currentTimeMillis() - startTimeMs;
        EventLog.addLogEntry(this.owner, tag, 0, n, this.requestInfo.revision);
        final EventLog owner = this.owner;
        if (owner.enabled) {
            owner.config.record(sourceId, requestInfo, 0, null, n);
        }
        final FlagKey<Boolean> errorDetailFlag = FlagKeys.ERROR_DETAIL_FLAG;
        if (FlagStore.INSTANCE.provider.get(errorDetailFlag)) {
            // A null detail marks the result as a success.
            this.owner.executor.recordResult(this.requestInfo, n, null);
        }
    }

    public LoadTask2(final EventLog owner, final long startTimeMs, final String tag, final RemoteConfig2 requestInfo, final ResponseConfig sourceId, final UrlProcessor request, final ComponentPair session) {
        this.owner = owner;
        this.startTimeMs = startTimeMs;
        this.tag = tag;
        this.requestInfo = requestInfo;
        this.sourceId = sourceId;
        this.request = request;
        this.session = session;
    }
}
