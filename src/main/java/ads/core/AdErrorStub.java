/*
 * Binder stub that reports how one request ended, to the shared SdkInitManager and to a callback.
 * Transaction code 2 records success with the elapsed time, tags the request in the flag
 * refresher, logs a CodecTag for it and passes Boolean.TRUE to the callback. Code 3 reads a status
 * string from the parcel and routes it through onStatus, which records a failure, adds a pair
 * entry, logs an event and passes Boolean.FALSE. Both paths do their updates while holding the
 * lock object.
 */
package ads.core;

import android.os.Parcel;
import ads.webview.SignalServices;
import stringtable.StringDecoder;

public final class AdErrorStub extends RemoteInterfaceStub implements IStatusCallback {
    public final com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 callback;
    public final SdkInitManager host;
    /**
     * Held around every update in both result paths, so a recorder entry, its flag-refresher entry
     * and its log event for this stub are written together.
     */
    public final Object lock;
    public final String requestId;
    public final long startTime;

    public AdErrorStub(SdkInitManager host, Object lock, String requestId, long startTime, com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 callback) {
        super(StringDecoder.decode("", ""));
        this.host = host;
        this.lock = lock;
        this.requestId = requestId;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override // ads.core.IStatusCallback
    public final void onStatus(String status) {
        synchronized (this.lock) {
            // Elapsed time is the current time minus startTime, cast to int; for example, a start
            // of 1000 and a current time of 1250 give 250.
            SdkInitManager.recordEntry(this.host, this.requestId, false, status, (int) (SignalServices.instance.buildInfo.currentTimeMillis() - this.startTime));
            this.host.flagRefresher.addPairEntry(this.requestId, StringDecoder.decode("", ""));
            ListenerBroadcaster collector = this.host.signalCollector;
            String requestId = this.requestId;
            collector.logEvent(requestId, StringDecoder.decode("", ""));
            this.callback.〇O8(Boolean.FALSE);
        }
    }

    @Override // ads.core.BinderBase
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 2:
                synchronized (this.lock) {
                    SdkInitManager.recordEntry(this.host, this.requestId, true, "", (int) (SignalServices.instance.buildInfo.currentTimeMillis() - this.startTime));
                    this.host.flagRefresher.addTaggedEntry(this.requestId);
                    ListenerBroadcaster collector = this.host.signalCollector;
                    String requestId = this.requestId;
                    collector.o〇8oo〇O8(new CodecTag(requestId, 0));
                    this.callback.〇O8(Boolean.TRUE);
                }
                break;
            case 3:
                onStatus(data.readString());
                break;
            default:
                // Unknown transaction codes are not handled and get no reply.
                return false;
        }
        // Both handled codes write a no-exception header into the reply before returning true.
        reply.writeNoException();
        return true;
    }
}
