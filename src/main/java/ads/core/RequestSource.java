/*
 * Binds to the cache service and turns its answer into a future of an InputStream. The Connection,
 * created with this source, asks the service once connected and completes the future from the file
 * or error callbacks, or on any connection failure.
 */
package ads.core;

import java.io.InputStream;

/**
 * The connection to the ad cache service that one request's response is read through: state 1 is
 * ready, 3 is loading (2 when it loads a request's signals); the request starts at most once and
 * its stream arrives in {@code future}.
 */
public final class RequestSource {
    /**
     * Guards state, request and requestKey while the connected callback reads them.
     */
    public final Object lock = new Object();
    public final ServiceClient client;
    /**
     * Completed from the Connection callbacks with either a stream or a failure.
     */
    public final com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<InputStream> future =
            new com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<>();
    public int state = 1;
    public boolean started;
    public String requestKey;
    /** The request a signal load was started with (state 2). */
    public com.google.android.gms.internal.ads.u3007u30070_2 request;

    public RequestSource(ServiceClient client) {
        this.client = client;
    }

    /** A source over its own connection to the cache service, made on the SDK's looper. */
    public RequestSource(android.content.Context context) {
        // The connection is made before the client because the client takes it as both its
        // connection and failure callbacks, and the connection needs this source to reach the
        // future.
        Connection connection = new Connection(this);
        // The client runs on the SDK's looper and is given the Play services version code.
        this.client = new ServiceClient(context, ads.webview.SignalServices.instance.sdkInfo.getLooper2(), connection,
                connection, app.availability.PlayServicesUtil.servicesVersionCode);
    }

    /**
     * The connection's listener: once connected it asks the service for the response of the source's
     * request (by key while loading, by the request itself while loading signals) and hands the stream
     * the service sends back, or the failure, to the source's future.
     */
    static final class Connection extends RemoteInterfaceStub implements FileCallback,
            com.google.android.gms.common.internal.O8u3007oO8u300788_2.O8u3007oO8u300788_3,
            com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2 {
        final RequestSource source;

        Connection(RequestSource source) {
            super(strings.StringDecoder.decode("", ""));
            this.source = source;
        }

        @Override
        public void 〇o〇0〇8(android.os.Bundle connectionHint) {
            // These are read under the lock so state and the request or key are seen together;
            // state 2 sends the stored request, and every other state sends requestKey.
            synchronized (source.lock) {
                try {
                    AdServiceProxy5 service = new AdServiceProxy5(source.client.getService().asBinder());
                    if (source.state == 2) {
                        service.requestAd(source.request, this);
                    } else {
                        service.requestByUrl(source.requestKey, this);
                    }
                } catch (Exception e) {
                    // Any exception while binding or calling the service takes the same path as a
                    // failed connection below.
                    com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(source.future.〇8〇0.Oo(new BoundedBuffer(1)));
                }
            }
        }

        /**
         * A suspended connection is not acted on, and the future stays pending.
         */
        @Override
        public void 〇o08o(int cause) {
        }

        @Override
        public void O800〇008O(app.availability.ConnectionResult result) {
            com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(source.future.〇8〇0.Oo(new BoundedBuffer(1)));
        }

        @Override
        public void onFileReady(android.os.ParcelFileDescriptor pfd) {
            // AutoCloseInputStream closes the file descriptor when the stream is closed, so
            // whoever reads the future is responsible for closing it.
            InputStream stream = new android.os.ParcelFileDescriptor.AutoCloseInputStream(pfd);
            com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(source.future.〇8〇0.O〇80Oo0O(stream));
        }

        @Override
        public void onError(app.util3.ParcelableStringInt error) {
            // The parcel's value and version become the exception's fields.
            app.util3.ErrorCodeException failure = new app.util3.ErrorCodeException(error.value, error.version);
            com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(source.future.〇8〇0.Oo(failure));
        }

        @Override
        public boolean handleTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
            // Code 1 carries a file descriptor and code 2 an error; both reply with no exception,
            // and other codes return false as not handled.
            switch (code) {
                case 1:
                    onFileReady(ParcelUtils.read(data, android.os.ParcelFileDescriptor.CREATOR));
                    reply.writeNoException();
                    return true;
                case 2:
                    onError(ParcelUtils.read(data, app.util3.ParcelableStringInt.CREATOR));
                    reply.writeNoException();
                    return true;
                default:
                    return false;
            }
        }
    }
}
