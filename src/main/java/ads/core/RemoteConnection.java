/*
 * Opens a service connection on its own HandlerThread and turns the outcome into a
 * ParcelableBytes2 on resultQueue. The constructor starts the thread and builds the ServiceClient
 * on its looper, with this object as both callback sinks. On connect, one request is sent and its
 * reply is queued, while the two failure callbacks queue a default result. Events are reported to
 * metrics with the time elapsed since construction.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import app.availability.ConnectionResult;
import app.ipc2.RemoteInvoker;
import app.strings.StringDecoder;

import java.util.concurrent.LinkedBlockingQueue;

public final class RemoteConnection
        implements com.google.android.gms.common.internal.O8u3007oO8u300788_2.O8u3007oO8u300788_3,
        com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2
{
    public final String packageName;
    public final int sdkVersion;
    public final String clientId;
    public final ServiceClient client;
    public final LinkedBlockingQueue<ParcelableBytes2> resultQueue;
    public final EventLogger metrics;
    public final HandlerThread workerThread;
    public final long startTime;

    public RemoteConnection(Context ctx, int sdkVersion, int versionCode, String packageName, String clientId, EventLogger metrics) {
        this.packageName = packageName;
        this.sdkVersion = versionCode;
        this.clientId = clientId;
        this.metrics = metrics;
        workerThread = new HandlerThread(StringDecoder.decode("", ""));
        workerThread.start();
        // This wall-clock start is the base for every elapsed time passed to recordEvent.
        startTime = System.currentTimeMillis();
        client = new ServiceClient(ctx, workerThread.getLooper(), this, this, 19621000);
        // The queue is assigned before client.Oo() runs, so callbacks have a queue to put into.
        resultQueue = new LinkedBlockingQueue<>();
        client.Oo();
    }

    /**
     * Fallback result queued by both failure callbacks, so the queue still receives an entry.
     */
    public static ParcelableBytes2 createDefaultResult() {
        return new ParcelableBytes2(1, null, 1);
    }

    @Override
    public final void O800〇008O(ConnectionResult result) {
        // The queue is unbounded, so put does not block in practice, and an interrupt is ignored.
        try {
            recordEvent(4012, startTime, null);
            resultQueue.put(createDefaultResult());

        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Reports now minus startTime in milliseconds; a start of 1000 and a now of 1250 report 250.
     */
    public final void recordEvent(int eventType, long startTime, Exception exception) {
        metrics.report(eventType, System.currentTimeMillis() - startTime, exception);
    }

    public final void closeClient() {
        com.google.android.gms.common.internal.O8u3007oO8u300788_2 baseClient = client;
        if (baseClient == null) {
            return;
        }
        // client.O〇o8ooOo〇() runs only when either state check holds.
        if ((baseClient.〇Ooo()) || (client.〇o〇0O〇0O())) {
            client.O〇o8ooOo〇();
        }
    }

    @Override
    public final void 〇o08o(int reason) {
        try {
            recordEvent(4011, startTime, null);
            resultQueue.put(createDefaultResult());
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final void 〇o〇0〇8(Bundle bundle) {
        RemoteInvoker invoker;

        // If fetching the service throws either exception, invoker stays null and nothing is sent
        // or queued.
        try {
            invoker = (RemoteInvoker) client.O〇();
        } catch (IllegalStateException | DeadObjectException e) {
            invoker = null;
        }

        if (invoker != null) {
            try {
                // The request carries the stored sdkVersion field, the package name and the client
                // id, and is sent with transaction code 3.
                ParcelableTag tag = new ParcelableTag(sdkVersion, packageName, clientId);
                Parcel data = invoker.newRequestParcel();
                ParcelUtils.writeParcelable(data, tag);

                Parcel reply2 = invoker.transact(3, data);
                ParcelableBytes2 result = ParcelUtils.readParcelable(reply2, ParcelableBytes2.CREATOR);

                reply2.recycle();
                recordEvent(5011, startTime, null);
                resultQueue.put(result);

            } catch (Throwable ex) {
                try {
                    Exception e = new Exception(ex);
                    recordEvent(2010, startTime, e);
                } catch (Throwable t) {
                    closeClient();
                    workerThread.quit();
                    throw t;
                }
            }

            // After success or a reported failure, the client is closed and the thread quit, so
            // each connection serves one request.
            closeClient();
            workerThread.quit();
        }
    }
}
