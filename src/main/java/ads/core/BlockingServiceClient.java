/*
 * Connects to a remote service on its own HandlerThread, asks it once for a LoadState keyed by
 * account name and scope, and passes the outcome to callers through a blocking queue. The client
 * reports back through three callback methods. The one taking a Bundle performs the transaction
 * and queues the parsed reply, while its error path and the other two callbacks queue a
 * placeholder from buildRequest. After a transaction attempt the client is disconnected and the
 * thread is stopped.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingServiceClient
        implements com.google.android.gms.common.internal.O8u3007oO8u300788_2.O8u3007oO8u300788_3,
        com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2 {
    public final String accountName;
    public final String scope;
    public final HandlerThread handlerThread;
    public final ServiceClient client;
    /**
     * Receives results from the callbacks; the queue is unbounded, so put never waits for space.
     */
    public final LinkedBlockingQueue<LoadState> responses;

    public BlockingServiceClient(Context context, String accountName, String scope) {
        this.accountName = accountName;
        this.scope = scope;
        handlerThread = new HandlerThread(StringTable.StringDecoder.decode("", ""));
        // The thread must be running before its Looper is handed to the client.
        handlerThread.start();
        // This object serves as both callback interfaces for the client.
        client = new ServiceClient(context, handlerThread.getLooper(), this, this, 9200000);
        responses = new LinkedBlockingQueue<LoadState>();
        client.startConnection();
    }


    @Override
    public final void 〇o〇0〇8(Bundle bundle) {
        RemoteInvoker service = null;
        // If the service cannot be obtained, the method returns without queuing anything or
        // releasing the client.
        try {
            service = client.getService();
        } catch (IllegalStateException | DeadObjectException ex4) {
        }
        if (service != null) {
            try {
                final ServiceRequestParcel request = new ServiceRequestParcel(accountName, scope);
                final Parcel requestParcel = service.newRequestParcel();
                ParcelUtils.writeParcelable(requestParcel, request);
                // Sends the request with transaction code 1; the reply parcel is recycled once its
                // ParcelableData2 has been read.
                final Parcel transact = service.transact(1, requestParcel);
                final ParcelableData2 data2 = ParcelUtils.readParcelable(transact, ParcelableData2.CREATOR);
                transact.recycle();
                // The reply may carry only the serialized form; parse it on demand.
                if (data2.payloadHolder == null) {
                    try {
                        if (false) {
                            throw (AdRequestException) null;
                        }
                        data2.payloadHolder = LoadState.parseFrom(data2.payload, ExtensionRegistryLite.getEmptyRegistry());
                        // Dropping the bytes leaves only the parsed form held.
                        data2.payload = null;
                    } catch (AdRequestException | NullPointerException ex) {
                        throw new IllegalStateException(ex);
                    }
                }
                data2.validate();
                final LoadState holder = data2.payloadHolder;
                responses.put(holder);
            } catch (Throwable ex2) {
                // Any failure during the exchange queues the placeholder instead, so a waiting
                // reader still receives a value.
                try {
                    responses.put(buildRequest());
                } catch (InterruptedException ex3) {
                } catch (Throwable ex3) {
                    // If even queuing fails, the client and the thread are shut down before the
                    // error propagates.
                    this.release();
                    handlerThread.quit();
                    throw ex3;
                }
            }
            // Reached after either success or the fallback, so a single attempt ends the
            // connection and stops the thread.
            this.release();
            handlerThread.quit();
        }
    }

    /**
     * Builds the placeholder LoadState, with setTimeout given 32768, used wherever no reply is
     * available.
     */
    public static LoadState buildRequest() {
        final RequestBuilder10 builder = LoadState.newRequestBuilder();
        builder.setTimeout(32768L);
        return builder.build();
    }

    @Override
    public final void O800〇008O(app.availability.ConnectionResult connectionResult) {
        try {
            // Queues the placeholder; an interrupt while queuing is ignored.
            responses.put(buildRequest());
        } catch (InterruptedException ex) {
        }
    }

    @Override
    public final void 〇o08o(int i) {
        try {
            // Handles this callback the same way as the ConnectionResult callback, by queuing the
            // placeholder.
            responses.put(buildRequest());
        } catch (InterruptedException ex) {
        }
    }

    public final void release() {
        // Disconnects only when 〇Ooo() or isConnecting() reports true.
        if (this.client != null && (this.client.〇Ooo() || this.client.isConnecting())) {
            this.client.disconnect();
        }
    }

}
