// Stand-in for an obfuscated class of the ads SDK (ads.internal): the manager of an ad that shows a
// page in its own WebView. It keeps the context (o8o0), the SDK version (〇8〇0), the request's
// parameters (o〇0〇8o〇), the click-URL helper once it is ready (O〇8O08OOo, pending in 〇oO00O), the
// WebView (OoO08o) and the app's ad listener (O〇0O8Oo). oOo8O sets the ad's height and 〇O8O00oo〇()
// is the base URL of the page, given by the caller's setting.
package com.google.android.gms.ads.internal;

import ads.core.ClickUrlHelper2;
import ads.core.ParcelableInfo;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.OO0O_2;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Future;

public class u3007O8_2 {
    /** The app's listener of the ad's events. */
    public interface Listener {
        void reportError(ParcelableInfo error) throws RemoteException;

        void reportErrorCode(int code) throws RemoteException;

        void onLoaded() throws RemoteException;

        void onClicked() throws RemoteException;

        void onLeaving() throws RemoteException;
    }

    /** The request's parameters: query (〇o0〇o0), ad unit (〇Ooo), version (Oo0) and extra parameters (〇O8). */
    public static final class Params {
        public final String 〇o0〇o0;
        public final String 〇Ooo;
        public final String Oo0;
        public final Map<String, String> 〇O8 = new TreeMap<>();

        public Params(String query, String adUnit, String version) {
            this.〇o0〇o0 = query;
            this.〇Ooo = adUnit;
            this.Oo0 = version;
        }
    }

    public final Context o8o0;
    public final OO0O_2.Version 〇8〇0;
    public final Params o〇0〇8o〇;
    public final Future<ClickUrlHelper2> 〇oO00O;
    public ClickUrlHelper2 O〇8O08OOo;
    public WebView OoO08o;
    public Listener O〇0O8Oo;
    private final String baseUrl;

    public u3007O8_2(Context context, OO0O_2.Version version, Params params, Future<ClickUrlHelper2> clickHelper,
            String baseUrl) {
        this.o8o0 = context;
        this.〇8〇0 = version;
        this.o〇0〇8o〇 = params;
        this.〇oO00O = clickHelper;
        this.baseUrl = baseUrl;
    }

    /** The base URL of the ad's page. */
    public String 〇O8O00oo〇() {
        return baseUrl;
    }

    /** Gives the ad's WebView the height {@code height} (pixels), full width. */
    public void oOo8O(int height) {
        if (OoO08o != null) {
            OoO08o.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }
}
