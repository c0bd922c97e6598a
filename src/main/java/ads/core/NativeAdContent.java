/*
 * Holds every asset of one loaded native ad in public fields and serves them through synchronized
 * getters, several of which are pairs that return the same field (getType and getAdType,
 * getHeadline and getTitle, getStore and getStoreName, and so on). Instances usually come from
 * fromSource, which reads a mediation adapter's mapper and passes its values to create; create
 * fills a new object while holding that object's lock. Later changes go through the public fields
 * or putAsset. The headline, body, callToAction, icon and mediaContent overrides answer the
 * app-facing base class from the same fields.
 */
package ads.core;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A loaded native ad and its assets: texts, rating, images, the ad-choices info and views, the
 * media content, custom templates and further named assets. It is the SDK side of the app's
 * {@link nativeads.NativeAdContent}.
 */
public class NativeAdContent extends nativeads.NativeAdContent {
    /**
     * Ad type. create always sets 6, and a fresh object starts at 0.
     */
    public int type;
    public String headline;
    public String body;
    public String callToAction;
    public String store;
    public String price;
    public String advertiser;
    public String domain;
    public String settingName;
    public String templateId;
    /**
     * Read by both getState and getStatus. Nothing here writes it, so it stays 0 unless it is set
     * through the public field.
     */
    public int state;
    public double starRating;
    public float aspectRatio;
    /**
     * Starts as an empty Bundle, but create overwrites it with the adapter's extras, so getExtras
     * returns null when the adapter passed none.
     */
    public Bundle extrasBundle = new Bundle();
    public List imageList;
    /**
     * Typed as Object so create can store the adapter's images binder here; getImagesBinder
     * returns it only when it really is a CallbackBinder.
     */
    public Object images;
    public Object icon;
    /**
     * getFirstImage falls back to this, and getEntry returns it.
     */
    public NativeImageInterface mainIcon;
    public Object logo;
    /**
     * Kept as Object. getAdChoicesInfo hands it out only as an AdChoicesInfo, and hasSecondarySlot
     * tests it for AdChoicesContent, so at most one of the two sees it.
     */
    public Object adChoices;
    public CallbackBinder adChoicesContent;
    public View adView;
    public View adChoicesView;
    public View mediaView;
    public View currentView;
    /**
     * Kept as Object. getMediaContent returns it only as a u30078u3007u3007Oo_2, and
     * mediaContent() returns it only as a Marker, so either can be null while this field is set.
     */
    public Object mediaContent;
    public Object videoController;
    public IVideoController nativeVideoController;
    public com.google.android.gms.internal.ads.oou3007O_2 customTemplates;
    public com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 secondIcon;
    public com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 secondaryImage;
    public com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 logoImage;
    public CallbackBinder trackingSession;
    public com.google.android.gms.internal.ads.ou30078OOo_2 pendingFutures;
    /**
     * Final and created with the object, so getEventQueue can return it without taking the lock.
     */
    public final EventQueue eventQueue = new EventQueue();
    public final Map<String, PageEntry> assets = new HashMap<>();
    /**
     * Changed here only through putAsset, which never stores a null value.
     */
    public final Map<String, String> assetStrings = new HashMap<>();

    /** The object a binder received from the adapter stands for, or null. */
    public static Object unwrap(CallbackBinder binder) {
        // A null binder gives null without calling CallbackHolder.unwrap.
        return binder == null ? null : CallbackHolder.unwrap(binder);
    }

    /** The media content of an adapter's video controller. */
    public static com.google.android.gms.internal.ads.u300708u3007o_2 wrapMediaContent(IVideoController controller, Object extras) {
        // A null controller gives null rather than an empty wrapper, so an ad whose mapper has no
        // video controller ends up with null media content.
        return controller == null ? null : new com.google.android.gms.internal.ads.u300708u3007o_2(controller, extras);
    }

    /** A unified native ad (type 6) built from the assets a mediation adapter handed over. */
    public static NativeAdContent create(com.google.android.gms.internal.ads.u300708u3007o_2 mediaContent, AdChoicesInfo adChoices,
            View adView, String headline, List images, String body, Bundle extras, String callToAction, View adChoicesView,
            CallbackBinder imagesBinder, String store, String price, double starRating, NativeImageInterface icon,
            String advertiser, float aspectRatio) {
        NativeAdContent content = new NativeAdContent();
        // Every synchronized getter takes this same monitor. Writing the fields while holding it
        // makes them visible to any thread that later reads them through those getters.
        synchronized (content) {
            content.type = 6;
            content.mediaContent = mediaContent;
            content.adChoices = adChoices;
            content.adView = adView;
            content.headline = headline;
            content.imageList = images;
            content.body = body;
            // Replaces the default empty Bundle; a null argument leaves the field null.
            content.extrasBundle = extras;
            content.callToAction = callToAction;
            content.adChoicesView = adChoicesView;
            // Goes into images, not imageList, so getImagesBinder can find it apart from the image
            // list.
            content.images = imagesBinder;
            content.store = store;
            content.price = price;
            content.starRating = starRating;
            content.icon = icon;
            content.advertiser = advertiser;
            content.aspectRatio = aspectRatio;
        }
        return content;
    }

    /** A unified native ad built from a mediation adapter's native ad mapper. */
    public static NativeAdContent fromSource(IPlaybackService mapper) {
        // Each mapper getter is called once, in argument order. The media and AdChoices binders
        // are unwrapped and cast to View, so a null binder becomes a null view, and an unwrapped
        // object that is not a View throws ClassCastException.
        return create(wrapMediaContent(mapper.getVideoController(), null), mapper.getAdChoicesInfo(),
                (View) unwrap(mapper.getMediaContent()), mapper.getHeadline(), mapper.getImages(), mapper.getBody(),
                mapper.getExtras(), mapper.getCallToAction(), (View) unwrap(mapper.getAdChoicesContent()), mapper.getLogo(),
                mapper.getStore(), mapper.getPrice(), mapper.getStarRating(), mapper.getPrimaryImage(),
                mapper.getAdvertiserName(), mapper.getMediaAspectRatio());
    }

    /** Stores a named text asset; a null value removes it. */
    public final synchronized void putAsset(String name, String value) {
        // Removing on null keeps the map free of null values. For example, putAsset("x", "a")
        // followed by putAsset("x", null) leaves no "x" entry.
        if (value == null) {
            assetStrings.remove(name);
        } else {
            assetStrings.put(name, value);
        }
    }

    public final synchronized int getType() {
        return type;
    }

    public final synchronized int getAdType() {
        return type;
    }

    public final synchronized int getState() {
        return state;
    }

    public final synchronized int getStatus() {
        return state;
    }

    public final synchronized String getHeadline() {
        return headline;
    }

    public final synchronized String getTitle() {
        return headline;
    }

    public final synchronized String getBody() {
        return body;
    }

    public final synchronized String getCallToAction() {
        return callToAction;
    }

    public final synchronized String getActionText() {
        return callToAction;
    }

    public final synchronized String getStore() {
        return store;
    }

    public final synchronized String getStoreName() {
        return store;
    }

    public final synchronized String getPrice() {
        return price;
    }

    public final synchronized String getAdvertiser() {
        return advertiser;
    }

    public final synchronized String getDomain() {
        return domain;
    }

    public final synchronized String getSettingName() {
        return settingName;
    }

    public final synchronized String getTemplateId() {
        return templateId;
    }

    public final synchronized Bundle getExtras() {
        return extrasBundle;
    }

    public final synchronized List getImages() {
        return imageList;
    }

    /** The wrapped images object that the adapter handed over, or null. */
    public final synchronized CallbackBinder getImagesBinder() {
        // Returns null both when images is null and when it holds anything other than a
        // CallbackBinder.
        return images instanceof CallbackBinder ? (CallbackBinder) images : null;
    }

    /** The first image, or the main icon when there is none. */
    public final synchronized NativeImageInterface getFirstImage() {
        List list = imageList;
        // Only a non-empty list whose first element is a NativeImageInterface is used. A list
        // whose first item is something else falls through to mainIcon, even if later items are
        // images.
        if (list != null && !list.isEmpty() && list.get(0) instanceof NativeImageInterface) {
            return (NativeImageInterface) list.get(0);
        }
        return mainIcon;
    }

    public final synchronized NativeImageInterface getEntry() {
        return mainIcon;
    }

    public final synchronized Object getAdChoices() {
        return adChoices;
    }

    public final synchronized AdChoicesInfo getAdChoicesInfo() {
        // Null when adChoices is unset or of another type, such as AdChoicesContent.
        return adChoices instanceof AdChoicesInfo ? (AdChoicesInfo) adChoices : null;
    }

    /** Whether the ad brings its own AdChoices view. */
    public final synchronized boolean hasPrimarySlot() {
        return adView != null;
    }

    /** Whether the ad has AdChoices content to draw an AdChoices view from. */
    public final synchronized boolean hasSecondarySlot() {
        return adChoices instanceof AdChoicesContent;
    }

    public final synchronized CallbackBinder getAdChoicesContent() {
        return adChoicesContent;
    }

    public final synchronized IVideoController getVideoController() {
        return nativeVideoController;
    }

    public final synchronized com.google.android.gms.internal.ads.u30078u3007u3007Oo_2 getMediaContent() {
        return mediaContent instanceof com.google.android.gms.internal.ads.u30078u3007u3007Oo_2
                ? (com.google.android.gms.internal.ads.u30078u3007u3007Oo_2) mediaContent : null;
    }

    public final synchronized com.google.android.gms.internal.ads.oou3007O_2 getCustomTemplates() {
        return customTemplates;
    }

    public final synchronized com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 getPrimaryAd() {
        return secondIcon;
    }

    public final synchronized com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 getSecondIcon() {
        return secondIcon;
    }

    public final synchronized com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 getSecondaryAd() {
        return secondaryImage;
    }

    public final synchronized com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 getImageList() {
        return secondaryImage;
    }

    public final synchronized com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 getLogoImage() {
        return logoImage;
    }

    public final synchronized Object getLogo() {
        return logo;
    }

    public final synchronized CallbackBinder getTrackingSession() {
        return trackingSession;
    }

    public final synchronized View getView() {
        return mediaView;
    }

    /** The view the ad's media is shown in, kept as the current view. */
    public final synchronized View obtainView() {
        // Records the media view as currentView on every call and then returns it; getView returns
        // the same view without recording it.
        currentView = mediaView;
        return currentView;
    }

    public final EventQueue getEventQueue() {
        return eventQueue;
    }

    @Override
    public String headline() {
        // Goes through the synchronized getter, so the base class gets the same locked read as
        // other callers.
        return getHeadline();
    }

    @Override
    public String body() {
        return getBody();
    }

    @Override
    public String callToAction() {
        return getCallToAction();
    }

    @Override
    public Object icon() {
        return icon;
    }

    @Override
    public ads.signal.Marker mediaContent() {
        Object media = mediaContent;
        // Read once into a local, then returned only if it is a Marker; otherwise null.
        return media instanceof ads.signal.Marker ? (ads.signal.Marker) media : null;
    }
}
