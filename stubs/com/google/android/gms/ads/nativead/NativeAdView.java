// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads SDK, not served): the
// root of a native ad's layout. It records which of its views shows which asset and hands them, with the
// native ad, to the native ad view delegate that the SDK's client API makes for it (ads.core.IAdsService),
// which tracks impressions and clicks.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import ads.core.AppServiceInterface;
import ads.core.CallbackHolder;
import ads.core.IAdsService;
import adsdk.ClientHolder;
import nativeads.NativeAdContent;

public class NativeAdView extends FrameLayout {
    public static final String ASSET_HEADLINE = "headline";
    public static final String ASSET_BODY = "body";
    public static final String ASSET_CALL_TO_ACTION = "call_to_action";
    public static final String ASSET_ICON = "icon";
    public static final String ASSET_MEDIA = "media";

    private final FrameLayout overlay;
    private final Map<String, View> assets = new HashMap<>();
    private IAdsService delegate;
    private NativeAdContent nativeAd;

    public NativeAdView(Context context) {
        this(context, null);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The overlay frame is only created here and never added as a child of this view in this
        // stub, whereas the SDK's NativeAdView adds its overlay frame to itself.
        overlay = new FrameLayout(context);
    }

    private IAdsService delegate() {
        if (delegate == null) {
            AppServiceInterface clientApi = ClientHolder.getShared().getClientApi();
            if (clientApi != null) {
                delegate = clientApi.createAdsService(new CallbackHolder<>(this), new CallbackHolder<>(overlay));
            }
        }
        return delegate;
    }

    private void setAsset(String name, View view) {
        assets.put(name, view);
        IAdsService service = delegate();
        if (service != null) {
            service.loadAdWithId(name, new CallbackHolder<>(view));
        }
    }

    public View getAssetView(String name) {
        return assets.get(name);
    }

    public void setHeadlineView(View view) {
        setAsset(ASSET_HEADLINE, view);
    }

    public void setBodyView(View view) {
        setAsset(ASSET_BODY, view);
    }

    public void setCallToActionView(View view) {
        setAsset(ASSET_CALL_TO_ACTION, view);
    }

    public void setIconView(View view) {
        setAsset(ASSET_ICON, view);
    }

    public void setMediaView(MediaView view) {
        setAsset(ASSET_MEDIA, view);
    }

    public void setNativeAd(NativeAdContent ad) {
        nativeAd = ad;
        IAdsService service = delegate();
        if (service != null) {
            service.registerListener(new CallbackHolder<>(ad));
        }
    }

    public NativeAdContent getNativeAd() {
        return nativeAd;
    }
}
