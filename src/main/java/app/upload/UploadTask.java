/*
 * Runnable that fetches one URL over HttpURLConnection and passes the outcome (status code, error,
 * body and headers) to an UploadResponseHandler. notifyResult posts that handler through the
 * NonRepeatingTask's O8〇oO8〇88.O8〇oO8〇88(). Each exit from run calls notifyResult once: on
 * success, on IOException, or on any other throwable before it is rethrown.
 */
package app.upload;

import app.strings.XorCodec;
import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class UploadTask implements Runnable {
    public final NonRepeatingTask nonRepeatingTask;
    public final URL targetUrl;
    public final com.google.android.gms.measurement.internal.Oo0_2 host;

    public UploadTask(NonRepeatingTask nonRepeatingTask, String str, URL URL,
            com.google.android.gms.measurement.internal.Oo0_2 host) {
        this.nonRepeatingTask = nonRepeatingTask;
        // The string is only checked to be non-empty; it is not kept.
        Preconditions.checkNotEmpty(str);
        this.targetUrl = URL;
        this.host = host;
    }

    public final void notifyResult(int i, Exception exception, byte[] bArr, Map<String, List<String>> headers) {
        nonRepeatingTask.O8〇oO8〇88.O8〇oO8〇88().〇O8O00oo〇(new UploadResponseHandler(this, i, exception, bArr, headers));
    }

    @Override
    public final void run() {
        this.nonRepeatingTask.〇O();
        HttpURLConnection httpURLConnection = null;
        int responseCode = 0;
        Map<String, List<String>> map = null;
        byte[] toByteArray;
        try {
            URLConnection openConnection = this.targetUrl.openConnection();
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException(XorCodec.decode("", ""));
            }
            httpURLConnection = (HttpURLConnection) openConnection;
            // setDefaultUseCaches sets the default for URLConnections created later, not just for
            // this one.
            httpURLConnection.setDefaultUseCaches(false);
            Objects.requireNonNull(this.nonRepeatingTask.O8〇oO8〇88);
            // Timeouts are 60000 ms to connect and 61000 ms per read; the requireNonNull calls
            // only check that the field is non-null.
            httpURLConnection.setConnectTimeout(60000);
            Objects.requireNonNull(this.nonRepeatingTask.O8〇oO8〇88);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            // Status and headers are read before the body, so they still reach notifyResult when
            // getInputStream throws. For example, a 404 reply yields (404, IOException, null,
            // headers).
            responseCode = httpURLConnection.getResponseCode();
            map = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                inputStream = httpURLConnection.getInputStream();
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    // read returns -1 at the end of the stream, which ends the loop.
                    if (read <= 0) {
                        break;
                    }
                    outputStream.write(bArr, 0, read);
                }
                toByteArray = outputStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            // If the failure came before getResponseCode, the code stays 0 and the headers stay
            // null.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyResult(responseCode, e, null, map);
            return;
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // A throwable that is not an IOException is reported with neither an exception nor a
            // body, then rethrown.
            notifyResult(responseCode, null, null, map);
            throw th;
        }
        httpURLConnection.disconnect();
        notifyResult(responseCode, null, toByteArray, map);
    }
}
