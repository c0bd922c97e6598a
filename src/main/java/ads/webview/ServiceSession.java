/*
 * Builds the ad URL off the main thread and loads it into the owner's WebView. The background step
 * first waits up to a second for owner.〇oO00O and stores the result in owner.O〇8O08OOo, which
 * AdWebViewClient later reads. It then builds a query from the configured path, three owner values
 * and any extra parameters. Signals are added to that query when the helper exists, and the query
 * is joined onto the owner's base URL. onPostExecute runs on the main thread and passes the result
 * to loadUrl.
 */
package ads.webview;

import ads.core.ClickUrlHelper2;
import ads.core.ConfigException2;
import ads.core.ConfigFlags;
import ads.core.FlagProvider;
import app.strings.XorCodec;
import app.util3.AppLog;

import android.net.Uri;
import android.os.AsyncTask;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ServiceSession extends AsyncTask<Void, Void, String> {

    public final com.google.android.gms.ads.internal.u3007O8_2 owner;

    public ServiceSession(com.google.android.gms.ads.internal.u3007O8_2 owner) {
        this.owner = owner;
    }

    @Override
    public final String doInBackground(Void... params) {
        try {
            // On timeout or failure the field keeps whatever value it already had; the error is
            // logged and the URL is still built.
            owner.O〇8O08OOo = owner.〇oO00O.get(1000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException e) {
            AppLog.warnThrowable("", e);
        } catch (TimeoutException e) {
            AppLog.warnThrowable("", e);
        }

        Uri.Builder builder = new Uri.Builder();
        builder.scheme(XorCodec.decode("", "")).appendEncodedPath((String) FlagProvider.instance.flags.get(ConfigFlags.urlPath));

        builder.appendQueryParameter(XorCodec.decode("", ""), owner.o〇0〇8o〇.〇o0〇o0);
        builder.appendQueryParameter(XorCodec.decode("", ""), owner.o〇0〇8o〇.〇Ooo);
        builder.appendQueryParameter(XorCodec.decode("", ""), owner.o〇0〇8o〇.Oo0);

        // Pass in any additional URL parameters
        Map<String, String> extraParams = owner.o〇0〇8o〇.〇O8;
        // Extra parameters follow the three fixed ones in the map's iteration order, and a name
        // that repeats a fixed one is added a second time rather than replacing it.
        for (String paramName : extraParams.keySet()) {
            builder.appendQueryParameter(paramName, extraParams.get(paramName));
        }

        Uri uri = builder.build();
        ClickUrlHelper2 clickUrlHelper = owner.O〇8O08OOo;
        if (clickUrlHelper != null) {
            try {
                // A ConfigException2 leaves uri without signals, and the request goes on
                // regardless.
                uri = clickUrlHelper.appendParameter(uri, clickUrlHelper.resolver.getSignals(owner.o8o0));
            } catch (ConfigException2 e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
        }

        String baseUrl = owner.〇O8O00oo〇();
        String encodedQuery = uri.getEncodedQuery();
        // The builder capacity is the base URL length plus one plus the query length; a null query
        // counts as four characters because String.valueOf gives "null".
        return androidx.fragment.app.O8u3007oO8u300788_2.O8〇oO8〇88(
                new StringBuilder(baseUrl.length() + 1 + String.valueOf(encodedQuery).length()), baseUrl,
                "JA==\n", "B9IS4poE8jo=\n", encodedQuery);
    }

    @Override
    public final void onPostExecute(String url) {
        // A null WebView or a null URL skips loading without any error.
        if (owner.OoO08o != null && url != null) {
            owner.OoO08o.loadUrl(url);
        }
    }
}
