/*
 * Handles page loads and errors for an ad WebView by sorting each URL by its prefix. URLs under
 * the owner's base URL load in the view. Reserved prefixes report an error or a loaded event to
 * owner.O〇0O8Oo and set a height through owner.oOo8O. Any other URL is handled as a click: the
 * callback is told, signals may be appended, and an activity is started. Each callback call first
 * checks the callback for null and logs any RemoteException, so a failed remote call never stops
 * the flow.
 */
package ads.webview;

import ads.core.SessionIds;
import ads.core.ConfigException2;
import ads.core.AdDeviceUtils;
import app.strings.XorCodec;
import app.util3.AppLog;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.Oou3007ooou3007o_2;

public final class AdWebViewClient extends WebViewClient {
    public final com.google.android.gms.ads.internal.u3007O8_2 owner;

    public AdWebViewClient(com.google.android.gms.ads.internal.u3007O8_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // A load error is reported the same way as the third prefix branch, with code 1 to
        // reportError and code 0 to reportErrorCode.
        if (owner.O〇0O8Oo != null) {
            try {
                owner.O〇0O8Oo.reportError(Oou3007ooou3007o_2.OO〇8(1, null, null));
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            }
        }

        if (owner.O〇0O8Oo != null) {
            try {
                owner.O〇0O8Oo.reportErrorCode(0);
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The base URL comes from the owner on every call, so matching follows its current value.
        String adUrl = owner.〇O8O00oo〇();

        // Requests to the base URL are loaded by the view itself.
        if (url.startsWith(adUrl)) {
            return false;

        } else if (url.startsWith(XorCodec.decode("", ""))) {
            if (owner.O〇0O8Oo != null) {
                try {
                    owner.O〇0O8Oo.reportError(Oou3007ooou3007o_2.OO〇8(3, null, null));
                } catch (RemoteException e) {
                    AppLog.warnWithCaller(XorCodec.decode("", ""), e);
                }
            }

            if (owner.O〇0O8Oo != null) {
                try {
                    owner.O〇0O8Oo.reportErrorCode(3);
                } catch (RemoteException e) {
                    AppLog.warnWithCaller(XorCodec.decode("", ""), e);
                }
            }

            // Passing 0 here matches the default used when the loaded branch gets no usable
            // height.
            owner.oOo8O(0);
            return true;

        } else if (url.startsWith(XorCodec.decode("", ""))) {
            if (owner.O〇0O8Oo != null) {
                try {
                    owner.O〇0O8Oo.reportError(Oou3007ooou3007o_2.OO〇8(1, null, null));
                } catch (RemoteException e) {
                    AppLog.warnWithCaller(XorCodec.decode("", ""), e);
                }
            }

            if (owner.O〇0O8Oo != null) {
                try {
                    owner.O〇0O8Oo.reportErrorCode(0);
                } catch (RemoteException e) {
                    AppLog.warnWithCaller(XorCodec.decode("", ""), e);
                }
            }

            owner.oOo8O(0);
            return true;

        } else if (url.startsWith(XorCodec.decode("", ""))) {
            if (owner.O〇0O8Oo != null) {
                try {
                    owner.O〇0O8Oo.onLoaded();
                } catch (RemoteException e) {
                    AppLog.warnWithCaller(XorCodec.decode("", ""), e);
                }
            }

            // Stays 0 when the query parameter is missing, empty or not an integer.
            int heightDp = 0;
            Uri uri = Uri.parse(url);
            String heightStr = uri.getQueryParameter(XorCodec.decode("", ""));

            if (!TextUtils.isEmpty(heightStr)) {
                try {
                    AdDeviceUtils deviceUtils = SessionIds.INSTANCE.idGenerator;
                    // The parsed value is converted with dipToPixels against owner.o8o0, so a
                    // parameter of "50" passes dipToPixels(owner.o8o0, 50) rather than 50 itself.
                    heightDp = deviceUtils.dipToPixels(owner.o8o0, Integer.parseInt(heightStr));
                } catch (NumberFormatException e) {
                    // We won't use the dispatched height
                }
            }

            owner.oOo8O(heightDp);
            return true;
        } else {
            // This prefix is consumed with no callback and no activity, so nothing happens for
            // such URLs.
            if (url.startsWith(XorCodec.decode("", ""))) {
                return true;
            }

            if (owner.O〇0O8Oo != null) {
                try {
                    owner.O〇0O8Oo.onClicked();
                    owner.O〇0O8Oo.onLeaving();
                } catch (RemoteException e) {
                    AppLog.warnWithCaller(XorCodec.decode("", ""), e);
                }
            }

            // O〇8O08OOo is set by ServiceSession.doInBackground, so signals are added only after
            // that future has resolved in time.
            if (owner.O〇8O08OOo != null) {
                Uri uri = Uri.parse(url);
                try {
                    uri = owner.O〇8O08OOo.appendSignals(uri, owner.o8o0, null, null);
                } catch (ConfigException2 e) {
                    // If appending fails, uri keeps the plain parsed URL and the click still goes
                    // ahead.
                    AppLog.warnThrowable(XorCodec.decode("", ""), e);
                }
                url = uri.toString();
            }

            owner.o8o0.startActivity(new Intent(XorCodec.decode("", "")).setData(Uri.parse(url)));
            // Returning true stops the WebView from loading the URL itself once the activity has
            // been started.
            return true;
        }
    }
}
