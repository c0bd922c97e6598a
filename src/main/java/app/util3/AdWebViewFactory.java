/*
 * Supplies web-view support objects for API 21 and later. It provides a WebViewResourceClient
 * wrapping an ad web view and builds platform WebResourceResponse objects carrying status and
 * headers. It also returns the CookieManager or null, and gives the Material alert dialog theme.
 */
package app.util3;

import ads.core.WebViewResourceClient;
import ads.webview.SignalServices;
import app.strings.XorCodec;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.ou3007u3007_2;
import com.google.android.gms.internal.ads.u300708O_2;

import java.io.InputStream;
import java.util.Map;

@TargetApi(21) public class AdWebViewFactory extends ViewSupportProvider
{
    @Override
    public final ou3007u3007_2 createResponse(final Oo8Ou3007u3007_2 adWebView, final com.google.android.gms.internal.ads.u3007o08o_2 adClient, final boolean b) {
        return new WebViewResourceClient(adWebView, adClient, b);
    }
    
    @Override
    public final WebResourceResponse createWebResourceResponse(final String mimeType, final String encoding, final int statusCode, final String reasonPhrase, final Map<String, String> headers, final InputStream data) {
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, headers, data);
    }
    
    @Override
    public final CookieManager getCookieManager(final Context context) {
        // Returns null without touching CookieManager in this case, so callers must handle a null
        // manager.
        if (WebViewHelper.isSystemUid()) {
            return null;
        }
        try {
            // Any Throwable from getInstance is logged and reported through the cache provider's
            // reporter, and null is returned instead of propagating the error.
            return CookieManager.getInstance();
        }
        catch (final Throwable t) {
            AppLog.errorThrowable(XorCodec.decode("", ""), t);
            final OO0O_2 cacheProvider = SignalServices.instance.cacheProvider;
            final String s = XorCodec.decode("", "");
            u300708O_2.〇o0〇o0(cacheProvider.〇oO, cacheProvider.Oo0).O8〇oO8〇88(t, s);
            return null;
        }
    }
    
    @Override
    public final int getDialogTheme() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }
}
