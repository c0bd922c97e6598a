// Stand-in for com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel (Google Mobile Ads SDK, not
// served): what an ad overlay shows and whom it tells, handed to the host activity in its intent. Objects
// travel as binders of ads.core.CallbackHolder, so the activity in the same process gets them back.
package com.google.android.gms.ads.internal.overlay;

import ads.core.AdConfigParcel;
import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import ads.core.Callback2;
import ads.core.ReadyListener;
import ads.core.RequestFactory2;
import ads.core.StatusCallback;
import ads.core.TaskDatabaseHelper;
import ads.core.TimedFutureTask;
import ads.overlay.AdOpenRequest;
import ads.overlay.AdOverlayInfoParcelCreator;
import ads.overlay.IntentCallback;
import ads.overlay.OverlayEventListener;
import ads.webview.AdRequestOptions;
import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;
import app.strings.Strings;
import app.util3.IAdInspectorService;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.u3007o0_2;
import com.google.android.gms.internal.ads.u3007u3007O8u30070u3007_2;

public final class AdOverlayInfoParcel extends AbstractParcelable {
    /** Key of the bundle in the intent, and of the parcel in the bundle (hidden strings, as the launcher's). */
    public static final String EXTRA_BUNDLE = Strings.decode("", "");
    public static final String EXTRA_INFO = Strings.decode("", "");

    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new AdOverlayInfoParcelCreator();

    /** What to open when the overlay leaves the app (kind 4). */
    public final AdOpenRequest 〇8〇0;
    public final ReadyListener 〇O8O00oo〇;
    /** Told of the overlay's lifecycle. */
    public final OverlayEventListener 〇oO00O;
    /** The ad's WebView shown in the overlay. */
    public final Oo8Ou3007u3007_2 o8o0;
    public final u3007o0_2 O〇oO;
    /** Base URL and HTML loaded into a new WebView (kind 3). */
    public final String OoO08o;
    public final boolean O〇0O8Oo;
    public final String O〇8O08OOo;
    public final IntentCallback 〇O〇;
    /** Requested orientation. */
    public final int 〇o08o;
    /** Kind of overlay: 1 reuse the WebView, 2 move it, 3 load a new one, 4 leave the app, 5 offline opt-in. */
    public final int 〇o8OOoO0;
    public final String 〇80o;
    public final AdConfigParcel O〇;
    public final String 〇8o00〇;
    public final AdRequestOptions 〇8〇〇00;
    public final u3007u3007O8u30070u3007_2 o〇0〇8o〇;
    /** Ad unit. */
    public final String O8;
    /** Offline opt-in: the inspector, store, request factory and status sink, placement and log id. */
    public final IAdInspectorService o〇0〇OoO;
    public final TaskDatabaseHelper 〇0oo0〇o;
    public final RequestFactory2 Oo〇;
    public final StatusCallback oOO0808;
    public final String 〇OO〇〇〇0;
    public final String 〇8OOO;
    /** Timeout of the show, cancelled once the overlay is up. */
    public final TimedFutureTask Oo8;
    public final Callback2 〇88O8008〇;

    public AdOverlayInfoParcel(AdOpenRequest openRequest, IBinder ready, IBinder listener, IBinder webView,
            IBinder events, String baseUrl, boolean closeEnabled, String html, IBinder intentCallback,
            int orientation, int kind, String url, AdConfigParcel config, String debugUrl,
            AdRequestOptions options, IBinder appEvents, String adUnitId, IBinder inspector, IBinder store,
            IBinder requestFactory, IBinder statusSink, String placementId, String logId, IBinder timeout,
            IBinder opened) {
        this.〇8〇0 = openRequest;
        this.〇O8O00oo〇 = unwrap(ready);
        this.〇oO00O = unwrap(listener);
        this.o8o0 = unwrap(webView);
        this.O〇oO = unwrap(events);
        this.OoO08o = baseUrl;
        this.O〇0O8Oo = closeEnabled;
        this.O〇8O08OOo = html;
        this.〇O〇 = unwrap(intentCallback);
        this.〇o08o = orientation;
        this.〇o8OOoO0 = kind;
        this.〇80o = url;
        this.O〇 = config;
        this.〇8o00〇 = debugUrl;
        this.〇8〇〇00 = options;
        this.o〇0〇8o〇 = unwrap(appEvents);
        this.O8 = adUnitId;
        this.o〇0〇OoO = unwrap(inspector);
        this.〇0oo0〇o = unwrap(store);
        this.Oo〇 = unwrap(requestFactory);
        this.oOO0808 = unwrap(statusSink);
        this.〇OO〇〇〇0 = placementId;
        this.〇8OOO = logId;
        this.Oo8 = unwrap(timeout);
        this.〇88O8008〇 = unwrap(opened);
    }

    /** An overlay that loads html (at baseUrl) into a new WebView. */
    public AdOverlayInfoParcel(OverlayEventListener listener, Oo8Ou3007u3007_2 webView, int orientation,
            AdConfigParcel config, String debugUrl, AdRequestOptions options, String baseUrl, String html,
            String adUnitId, TimedFutureTask timeout) {
        this(null, null, wrap(listener), wrap(webView), null, baseUrl, false, html, null, orientation, 3, null,
                config, debugUrl, options, null, adUnitId, null, null, null, null, null, null, wrap(timeout), null);
    }

    /** An overlay that shows the ad's own WebView. */
    public AdOverlayInfoParcel(OverlayEventListener listener, Oo8Ou3007u3007_2 webView, AdConfigParcel config) {
        this(null, null, wrap(listener), wrap(webView), null, null, false, null, null, 1, 1, null, config, null,
                null, null, null, null, null, null, null, null, null, null, null);
    }

    /** The overlay info carried by an intent, or null. */
    public static AdOverlayInfoParcel 〇8〇0(Intent intent) {
        try {
            Bundle bundle = intent.getBundleExtra(EXTRA_BUNDLE);
            bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return bundle.getParcelable(EXTRA_INFO);
        } catch (Exception e) {
            return null;
        }
    }

    private static IBinder wrap(Object target) {
        return target == null ? null : new CallbackHolder<>(target).asBinder();
    }

    private static <T> T unwrap(IBinder binder) {
        return binder == null ? null : CallbackHolder.unwrap(CallbackBinder.WrapperFactory.wrap(binder));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelWriter.writeHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 2, 〇8〇0, flags, false);
        ParcelWriter.writeBinder(dest, 3, wrap(〇O8O00oo〇), false);
        ParcelWriter.writeBinder(dest, 4, wrap(〇oO00O), false);
        ParcelWriter.writeBinder(dest, 5, wrap(o8o0), false);
        ParcelWriter.writeBinder(dest, 6, wrap(O〇oO), false);
        ParcelWriter.writeString(dest, 7, OoO08o, false);
        writeInt(dest, 8, O〇0O8Oo ? 1 : 0);
        ParcelWriter.writeString(dest, 9, O〇8O08OOo, false);
        ParcelWriter.writeBinder(dest, 10, wrap(〇O〇), false);
        writeInt(dest, 11, 〇o08o);
        writeInt(dest, 12, 〇o8OOoO0);
        ParcelWriter.writeString(dest, 13, 〇80o, false);
        ParcelWriter.writeParcelable(dest, 14, O〇, flags, false);
        ParcelWriter.writeString(dest, 16, 〇8o00〇, false);
        ParcelWriter.writeParcelable(dest, 17, 〇8〇〇00, flags, false);
        ParcelWriter.writeBinder(dest, 18, wrap(o〇0〇8o〇), false);
        ParcelWriter.writeString(dest, 19, O8, false);
        ParcelWriter.writeBinder(dest, 20, wrap(o〇0〇OoO), false);
        ParcelWriter.writeBinder(dest, 21, wrap(〇0oo0〇o), false);
        ParcelWriter.writeBinder(dest, 22, wrap(Oo〇), false);
        ParcelWriter.writeBinder(dest, 23, wrap(oOO0808), false);
        ParcelWriter.writeString(dest, 24, 〇OO〇〇〇0, false);
        ParcelWriter.writeString(dest, 25, 〇8OOO, false);
        ParcelWriter.writeBinder(dest, 26, wrap(Oo8), false);
        ParcelWriter.writeBinder(dest, 27, wrap(〇88O8008〇), false);
        ParcelWriter.finishHeader(dest, pos);
    }

    // A 4-byte field: its header (size in the upper half, id in the lower), then the value.
    private static void writeInt(Parcel dest, int id, int value) {
        dest.writeInt((4 << 16) | id);
        dest.writeInt(value);
    }
}
