/*
 * Copies a native ad's assets into plain public fields, reading them from a ListenerHolder that
 * must be a RemoteItemHolder. Text assets and the star rating come through the holder's remote
 * interface. Each read has its own try, so a failing call leaves only its field null and the
 * remaining fields still load. Images, icon and media view are taken straight from the holder.
 * When the remote reports a video controller, it is first passed to the holder's shared state.
 * BannerListenerAdapter reads the mapped and hasClickHandler flags to decide whether to forward
 * events.
 */
package ads.mediation.adapter;

import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import ads.core.RemoteItemHolder;
import ads.legacy.ListenerHolder;
import ads.legacy.NativeImage;

import android.os.Bundle;
import android.os.RemoteException;

import app.util3.AppLog;
import app.strings.XorCodec;

import java.util.List;
import java.util.Objects;

public final class NativeAdData {
    public List<NativeImage> images;
    public NativeImage icon;
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    /**
     * Created empty and never filled by the constructor.
     */
    public Bundle extras;
    public com.google.android.gms.ads.u3007O8_2 mediaView;

    /**
     * Unwrapped from the remote holder binder, or null when that binder is null or fetching it
     * throws.
     */
    public Object videoController;

    /**
     * The constructor sets both flags to true whichever remote calls failed.
     */
    public boolean hasClickHandler;
    public boolean mapped;

    public NativeAdData(ListenerHolder holder) {
        extras = new Bundle();

        RemoteItemHolder nativeHolder = (RemoteItemHolder) holder;
        // A null holder passes the cast but throws NullPointerException here, after extras is
        // created and before any other field is set.
        Objects.requireNonNull(nativeHolder);

        String textValue;
        try {
            textValue = nativeHolder.remote.getHeadline();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            textValue = null;
        }
        headline = textValue;

        // This is the same list object as the holder's binders, so a change through either
        // reference is seen by both.
        images = nativeHolder.binders;

        try {
            textValue = nativeHolder.remote.getBody();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            textValue = null;
        }
        body = textValue;

        icon = nativeHolder.primary;

        try {
            textValue = nativeHolder.remote.getCallToAction();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            textValue = null;
        }
        callToAction = textValue;

        try {
            textValue = nativeHolder.remote.getAdvertiser();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            textValue = null;
        }
        advertiser = textValue;

        Double ratingValue;
        try {
            double rating = nativeHolder.remote.getStarRating();
            // A rating of -1 is treated as absent.
            ratingValue = (rating == -1) ? null : rating;
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            ratingValue = null;
        }
        starRating = ratingValue;

        try {
            textValue = nativeHolder.remote.getStore();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            textValue = null;
        }
        store = textValue;

        try {
            textValue = nativeHolder.remote.getPrice();
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
            textValue = null;
        }
        price = textValue;

        Object controller = null;
        try {
            CallbackBinder binder = nativeHolder.remote.getHolderBinder();
            if (binder != null) {
                controller = CallbackHolder.unwrap(binder);
            }
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
        }
        videoController = controller;

        hasClickHandler = true;
        mapped = true;

        try {
            // getVideoController is called twice, once to test and once to pass on. A
            // RemoteException from either call is logged and skips the shared-state update.
            if (nativeHolder.remote.getVideoController() != null) {
                nativeHolder.sharedState.〇Ooo(nativeHolder.remote.getVideoController());
            }
        } catch (RemoteException e) {
            AppLog.errorThrowable(XorCodec.xor("", ""), e);
        }

        // Assigned after the video controller step, so it is the same shared-state object that
        // step may have updated.
        mediaView = nativeHolder.sharedState;
    }
}
