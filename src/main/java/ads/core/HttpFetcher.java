/*
 * Performs an HTTP-style request through an AdServiceClient connection and returns the result as a
 * Response. create flattens the request's URL and headers into a parcelable and connects a client
 * whose callbacks are given a future. It chains the fetch onto that future on the background
 * executor, bounded by a millisecond value from a config flag on the scheduled executor, and then
 * blocks for a ParcelFileDescriptor. That descriptor's length-prefixed bytes are unmarshalled into
 * a ParcelableConfig and rebuilt into a Response. activeTask holds the current client, and the
 * callbacks and the listener built here are given this fetcher.
 */
package ads.core;

import android.content.Context;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;


import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import ads.webview.SignalServices;
import app.util3.AppLog;

public final class HttpFetcher implements RequestFactory {

    public final Context context;
    public volatile AdServiceClient activeTask;

    public HttpFetcher(Context context) {
        this.context = context;
    }

    @Override
    public final Response create(Request<?> request) throws WrapperBase {
        String url = request.url;
        Map<String, String> headers = request.getHeaders();
        // Headers are split into two parallel arrays of equal size, so slot i of keys pairs with
        // slot i of values, in the map's iteration order.
        String[] keys = new String[headers.size()];
        String[] values = new String[headers.size()];
        int index = 0;
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            keys[index] = entry.getKey();
            values[index] = entry.getValue();
            index++;
        }
        StringArrayParcelable params = new StringArrayParcelable(url, keys, values);
        SignalServices services = SignalServices.instance;
        // The start time is read before connecting, so the duration logged in finally covers
        // connecting, fetching and waiting.
        long startMs = services.buildInfo.currentTimeMillis();
        ParcelFileDescriptor descriptor;
        try {
            com.google.android.gms.internal.ads.u3007u3007088u3007OO_2
                versionFuture = new com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<>();
            ConnectCallbacks connectCallbacks = new ConnectCallbacks(this, versionFuture);
            final ErrorReporter versionAwareCallback = new ErrorReporter(versionFuture);
            // The field is volatile, so a thread other than the caller's, such as one on the
            // background executor, sees the newly assigned client.
            activeTask = new AdServiceClient(
                context,
                services.sdkInfo.getLooper2(),
                connectCallbacks,
                versionAwareCallback);
            activeTask.connect();
            // Carries the flattened request params into the step that is chained on versionFuture.
            ActionDispatcher versionGate = new ActionDispatcher(params);
            AdExecutorService backgroundExecutor = ExecutorHolder.backgroundExecutor;
            ExecutableFuture fetchFuture =
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(versionFuture, versionGate, backgroundExecutor);
            fetchFuture = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8O00oo〇(
                fetchFuture,
                FlagStore.defaults.provider.get(ConfigFlags.intFlag187).intValue(),
                TimeUnit.MILLISECONDS,
                ExecutorHolder.scheduledExecutor);
            // Registered on the background executor, this runs once fetchFuture completes, whether
            // it succeeds or fails.
            TaskRunnable addAssetFileDescriptorRunnable = new TaskRunnable(this);
            fetchFuture.addListener(addAssetFileDescriptorRunnable, backgroundExecutor);
            // Blocks the calling thread until the chained future completes.
            descriptor = (ParcelFileDescriptor) fetchFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            // An interrupted wait or a failed fetch yields null rather than an exception, and the
            // finally block still logs the elapsed time.
            return null;
        } finally {
            long elapsedMs = SignalServices.instance.buildInfo.currentTimeMillis();
            AppLog.verbose(new StringBuilder(52)
                .append(StringTable.StringDecoder.decode("", ""))
                .append(elapsedMs - startMs)
                .append(StringTable.StringDecoder.decode("", ""))
                .toString());
        }
        ParcelableDescriptor parcelDescriptor = new ParcelableDescriptor(descriptor);
        Parcelable.Creator<ParcelableConfig> creator = ParcelableConfig.CREATOR;
        // ownsPipe means the parcelable has not yet been read from the descriptor; it is cleared
        // after decoding, so the bytes are read only once.
        if (parcelDescriptor.ownsPipe) {
            ParcelFileDescriptor source = parcelDescriptor.fileDescriptor;
            if (source == null) {
                AppLog.warn(StringTable.StringDecoder.decode("", ""));
                return null;
            }
            // The descriptor holds a length-prefixed marshalled parcel.
            DataInputStream input = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(source));
            int length;
            byte[] bytes;
            try {
                // The stream holds a 4-byte big-endian length and then that many bytes: a length
                // of 120 reads exactly 120 more bytes, and a shorter stream throws EOFException,
                // which is caught as IOException.
                length = input.readInt();
                bytes = new byte[length];
                input.readFully(bytes, 0, length);
            } catch (IOException e) {
                AppLog.error(StringTable.StringDecoder.decode("", ""), e);
                return null;
            } finally {
                try {
                    input.close();
                } catch (IOException e) {
                    // Closing failures are ignored.
                }
            }
            Parcel parcel = Parcel.obtain();
            try {
                // setDataPosition(0) rewinds after unmarshall so the creator reads from the first
                // field; recycle in finally returns the parcel even if createFromParcel throws.
                parcel.unmarshall(bytes, 0, length);
                parcel.setDataPosition(0);
                parcelDescriptor.parcelable = creator.createFromParcel(parcel);
            } finally {
                parcel.recycle();
            }
            parcelDescriptor.ownsPipe = false;
        }
        ParcelableConfig response = (ParcelableConfig) parcelDescriptor.parcelable;
        if (response == null) {
          return null;
        }
        if (response.enabled) { // true indicates an error.
          throw new WrapperBase(response.token);
        }

        // Key and value arrays of different lengths are treated as a malformed reply and yield
        // null rather than a partial header map.
        if (response.keys.length != response.values.length) {
          return null;
        }
        HashMap<String, String> headers2 = new HashMap<String, String>();
        // A duplicate key keeps its last value, because HashMap.put overwrites.
        for (int i = 0; i < response.keys.length; i++) {
          headers2.put(response.keys[i], response.values[i]);
        }
        return new Response(
            response.version, response.payload, headers2, Response.parseKeys(headers2), response.verbose);
    }
}
