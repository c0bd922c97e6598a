/*
 * Drives a native ad request through an adapter delegate in two calls. prepare sends the delegate
 * the request, the config payload, the profile as JSON, the load listener, the trackers and the
 * requested asset names. handle reads up to three sources back from the same delegate and picks
 * one in a fixed priority order, gated by the asset types listed in the request. It then builds a
 * NativeAdContent from that source by a series of binder transactions. Finally it hands the
 * content to a stream made by the component factory, links the stream's forwarder into the
 * listener and returns the stream's result.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import ads.text.StringDecoder;
import app.util3.BundleJsonUtils;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;
import app.util3.AppLog;

public final class SignalHandler implements RequestHandler {
    /**
     * Runs the OverlayLifecycleAdapter that handle registers on each stream's task runner.
     */
    public final Executor executor;
    /**
     * Builds the stream that pairs the request descriptor, the delivered content and the bundle of
     * all three sources.
     */
    public final ComponentFactory2 componentFactory;
    /**
     * Wrapped in a CallbackHolder and passed to the delegate on each prepare call.
     */
    public final Context context;

    public SignalHandler(Context context, ComponentFactory2 componentFactory, Executor executor) {
        this.context = context;
        this.componentFactory = componentFactory;
        this.executor = executor;
    }

    /**
     * assetNames holds strings, so the type number is turned into its decimal text before the
     * lookup; for example, i = 6 checks whether "6" is in the list.
     */
    public static final boolean isTypeRequested(ComponentPair componentPair, int i) {
        String num = Integer.toString(i);
        return ((AdResponseParams) componentPair.first.target).assetNames.contains(num);
    }

    @Override
    public final Object handle(ComponentPair componentPair, RemoteConfig2 remoteConfig2, AdapterListenerHolder adapterListenerHolder) throws WrappedException, ErrorCodeMessage {
        // The cast throws if the adapter is not a SafeBooleanHolder, and requireNonNull rejects a
        // null adapter before the delegate is touched.
        SafeBooleanHolder safeBooleanHolder = (SafeBooleanHolder) adapterListenerHolder.adapter;
        Objects.requireNonNull(safeBooleanHolder);
        RemoteServiceProxy9 proxy;
        // Every Throwable from the delegate, errors included, is rethrown as WrappedException, so
        // callers see one failure type for each of the three getters.
        try {
            proxy = (RemoteServiceProxy9) safeBooleanHolder.delegate.getVideoOptions();
        } catch (Throwable e) {
            throw new WrappedException(e);
        }
        SafeBooleanHolder safeBooleanHolder2 = (SafeBooleanHolder) adapterListenerHolder.adapter;
        Objects.requireNonNull(safeBooleanHolder2);
        ServiceProxy3 serviceProxy;
        try {
            serviceProxy = (ServiceProxy3) safeBooleanHolder2.delegate.getAdOptions();
        } catch (Throwable e) {
            throw new WrappedException(e);
        }
        SafeBooleanHolder safeBooleanHolder3 = (SafeBooleanHolder) adapterListenerHolder.adapter;
        Objects.requireNonNull(safeBooleanHolder3);
        IPlaybackService mediaSource;
        try {
            mediaSource = safeBooleanHolder3.delegate.getNativeAdMapper();
        } catch (Throwable e) {
            throw new WrappedException(e);
        }
        // Build the content from the first available source whose ad type was requested.
        NativeAdContent nativeAdContent = null;
        // Order sets priority: mediaSource with type 6 wins, then proxy with type 6, then proxy
        // with type 2, then serviceProxy with type 6, then serviceProxy with type 1.
        if (mediaSource != null && isTypeRequested(componentPair, 6)) {
            nativeAdContent = NativeAdContent.fromSource(mediaSource);
        } else if (proxy != null && isTypeRequested(componentPair, 6)) {
            try {
                // Each transact call sends a fresh request parcel with a code and returns a reply
                // holding one value, which must be read with the matching type before the reply is
                // recycled back to the pool.
                com.google.android.gms.internal.ads.u300708u3007o_2 wrapMediaContent = NativeAdContent.wrapMediaContent(proxy.fetchSession(), null);
                AdChoicesInfo audioInfo = proxy.getAudioInfo();
                View view = (View) NativeAdContent.unwrap(proxy.getRendererBinder());
                Parcel transact = proxy.transact(2, proxy.newRequestParcel());
                String readString = transact.readString();
                transact.recycle();
                Parcel transact2 = proxy.transact(3, proxy.newRequestParcel());
                // The class loader lets the unparcelled list resolve its element classes.
                ArrayList readArrayList = transact2.readArrayList(ParcelUtils.classLoader);
                transact2.recycle();
                Parcel transact3 = proxy.transact(4, proxy.newRequestParcel());
                String readString2 = transact3.readString();
                transact3.recycle();
                Bundle bundle = proxy.fetchBundle();
                Parcel transact4 = proxy.transact(6, proxy.newRequestParcel());
                String readString3 = transact4.readString();
                transact4.recycle();
                View view2 = (View) NativeAdContent.unwrap(proxy.getSurfaceBinder());
                CallbackBinder overlayBinder = proxy.getOverlayBinder();
                Parcel transact5 = proxy.transact(8, proxy.newRequestParcel());
                String readString4 = transact5.readString();
                transact5.recycle();
                Parcel transact6 = proxy.transact(9, proxy.newRequestParcel());
                String readString5 = transact6.readString();
                transact6.recycle();
                Parcel transact7 = proxy.transact(7, proxy.newRequestParcel());
                double readDouble = transact7.readDouble();
                transact7.recycle();
                // For this source, the code 8 and code 9 strings and the code 7 double fill the
                // slots that the serviceProxy branches pass as null, null and -1.0.
                nativeAdContent = NativeAdContent.create(wrapMediaContent, audioInfo, view, readString, readArrayList, readString2, bundle, readString3, view2, overlayBinder, readString4, readString5, readDouble, proxy.getStreamInfo(), null, 0.0f);
            } catch (RemoteException e) {
                // A remote failure is logged here rather than propagated.
                AppLog.warnThrowable(StringDecoder.decode("", ""), e);
            }
        } else if (proxy != null && isTypeRequested(componentPair, 2)) {
            try {
                com.google.android.gms.internal.ads.u300708u3007o_2 wrapMediaContent = NativeAdContent.wrapMediaContent(proxy.fetchSession(), null);
                AdChoicesInfo audioInfo = proxy.getAudioInfo();
                View view = (View) NativeAdContent.unwrap(proxy.getRendererBinder());
                Parcel transact = proxy.transact(2, proxy.newRequestParcel());
                String readString = transact.readString();
                transact.recycle();
                Parcel transact2 = proxy.transact(3, proxy.newRequestParcel());
                ArrayList readArrayList = transact2.readArrayList(ParcelUtils.classLoader);
                transact2.recycle();
                Parcel transact3 = proxy.transact(4, proxy.newRequestParcel());
                String readString2 = transact3.readString();
                transact3.recycle();
                Bundle bundle = proxy.fetchBundle();
                Parcel transact4 = proxy.transact(6, proxy.newRequestParcel());
                String readString3 = transact4.readString();
                transact4.recycle();
                View view2 = (View) NativeAdContent.unwrap(proxy.getSurfaceBinder());
                CallbackBinder overlayBinder = proxy.getOverlayBinder();
                Parcel transact5 = proxy.transact(8, proxy.newRequestParcel());
                String readString4 = transact5.readString();
                transact5.recycle();
                Parcel transact6 = proxy.transact(9, proxy.newRequestParcel());
                String readString5 = transact6.readString();
                transact6.recycle();
                Parcel transact7 = proxy.transact(7, proxy.newRequestParcel());
                double readDouble = transact7.readDouble();
                transact7.recycle();
                // Unlike the type 6 path, this content is assembled field by field so the type can
                // be set to 2 directly; the strings are stored as keyed assets rather than passed
                // by position.
                NativeImageInterface streamInfo = proxy.getStreamInfo();
                nativeAdContent = new NativeAdContent();
                nativeAdContent.type = 2;
                nativeAdContent.mediaContent = wrapMediaContent;
                nativeAdContent.adChoices = audioInfo;
                nativeAdContent.adView = view;
                nativeAdContent.putAsset(StringDecoder.decode("", ""), readString);
                nativeAdContent.imageList = readArrayList;
                nativeAdContent.putAsset(StringDecoder.decode("", ""), readString2);
                nativeAdContent.extrasBundle = bundle;
                nativeAdContent.putAsset(StringDecoder.decode("", ""), readString3);
                nativeAdContent.adChoicesView = view2;
                nativeAdContent.images = overlayBinder;
                nativeAdContent.putAsset(StringDecoder.decode("", ""), readString4);
                nativeAdContent.putAsset(StringDecoder.decode("", ""), readString5);
                nativeAdContent.starRating = readDouble;
                nativeAdContent.icon = streamInfo;
            } catch (RemoteException e) {
                AppLog.warnThrowable(StringDecoder.decode("", ""), e);
                // Cleared so that no partially built content is used after a failure.
                nativeAdContent = null;
            }
        } else if (serviceProxy != null && isTypeRequested(componentPair, 6)) {
            try {
                // serviceProxy answers fewer codes than proxy: here 2, 3, 4, 6 and 7, with code 7
                // giving a string rather than a double.
                com.google.android.gms.internal.ads.u300708u3007o_2 wrapMediaContent = NativeAdContent.wrapMediaContent(serviceProxy.getSessionToken(), null);
                AdChoicesInfo playbackInfo = serviceProxy.getPlaybackInfo();
                View unwrap = (View) NativeAdContent.unwrap(serviceProxy.getMediaControllerBinder());
                Parcel transact = serviceProxy.transact(2, serviceProxy.newRequestParcel());
                String readString = transact.readString();
                transact.recycle();
                Parcel transact2 = serviceProxy.transact(3, serviceProxy.newRequestParcel());
                ArrayList readArrayList = transact2.readArrayList(ParcelUtils.classLoader);
                transact2.recycle();
                Parcel transact3 = serviceProxy.transact(4, serviceProxy.newRequestParcel());
                String readString2 = transact3.readString();
                transact3.recycle();
                Bundle extras = serviceProxy.getExtras();
                Parcel transact4 = serviceProxy.transact(6, serviceProxy.newRequestParcel());
                String readString3 = transact4.readString();
                transact4.recycle();
                View unwrap2 = (View) NativeAdContent.unwrap(serviceProxy.getRatingBinder());
                CallbackBinder queueBinder = serviceProxy.getQueueBinder();
                NativeImageInterface metadata = serviceProxy.getMetadata();
                Parcel transact5 = serviceProxy.transact(7, serviceProxy.newRequestParcel());
                String readString4 = transact5.readString();
                transact5.recycle();
                // The two strings and the rating that only proxy supplies are passed as null, null
                // and -1.0, and the code 7 string goes into the later string slot.
                nativeAdContent = NativeAdContent.create(wrapMediaContent, playbackInfo, unwrap, readString, readArrayList, readString2, extras, readString3, unwrap2, queueBinder, null, null, -1.0d, metadata, readString4, 0.0f);
            } catch (RemoteException e) {
                AppLog.warnThrowable(StringDecoder.decode("", ""), e);
                nativeAdContent = null;
            }
        } else {
            // Last resort: only serviceProxy with type 1 is left; for example, if all three
            // sources are null, or only proxy exists while just "1" was requested, the request
            // fails here.
            if (serviceProxy == null || !isTypeRequested(componentPair, 1)) {
                throw new ErrorCodeMessage(1, StringDecoder.decode("", ""));
            }
            try {
                com.google.android.gms.internal.ads.u300708u3007o_2 wrapMediaContent2 = NativeAdContent.wrapMediaContent(serviceProxy.getSessionToken(), null);
                AdChoicesInfo playbackInfo2 = serviceProxy.getPlaybackInfo();
                View unwrap3 = (View) NativeAdContent.unwrap(serviceProxy.getMediaControllerBinder());
                Parcel transact6 = serviceProxy.transact(2, serviceProxy.newRequestParcel());
                String readString4 = transact6.readString();
                transact6.recycle();
                Parcel transact7 = serviceProxy.transact(3, serviceProxy.newRequestParcel());
                ArrayList readArrayList2 = transact7.readArrayList(ParcelUtils.classLoader);
                transact7.recycle();
                Parcel transact8 = serviceProxy.transact(4, serviceProxy.newRequestParcel());
                String readString5 = transact8.readString();
                transact8.recycle();
                Bundle extras2 = serviceProxy.getExtras();
                Parcel transact9 = serviceProxy.transact(6, serviceProxy.newRequestParcel());
                String readString6 = transact9.readString();
                transact9.recycle();
                View unwrap4 = (View) NativeAdContent.unwrap(serviceProxy.getRatingBinder());
                CallbackBinder queueBinder2 = serviceProxy.getQueueBinder();
                Parcel transact10 = serviceProxy.transact(7, serviceProxy.newRequestParcel());
                String readString7 = transact10.readString();
                transact10.recycle();
                NativeImageInterface metadata2 = serviceProxy.getMetadata();
                // Built by hand with type 1; getMetadata goes into mainIcon here, whereas the type
                // 2 path stores getStreamInfo in icon.
                nativeAdContent = new NativeAdContent();
                nativeAdContent.type = 1;
                nativeAdContent.mediaContent = wrapMediaContent2;
                nativeAdContent.adChoices = playbackInfo2;
                nativeAdContent.adView = unwrap3;
                nativeAdContent.putAsset(StringDecoder.decode("", ""), readString4);
                nativeAdContent.imageList = readArrayList2;
                nativeAdContent.putAsset(StringDecoder.decode("", ""), readString5);
                nativeAdContent.extrasBundle = extras2;
                nativeAdContent.putAsset(StringDecoder.decode("", ""), readString6);
                nativeAdContent.adChoicesView = unwrap4;
                nativeAdContent.images = queueBinder2;
                nativeAdContent.putAsset(StringDecoder.decode("", ""), readString7);
                nativeAdContent.mainIcon = metadata2;
            } catch (RemoteException e2) {
                AppLog.warnThrowable(StringDecoder.decode("", ""), e2);
                nativeAdContent = null;
            }
        }
        // Checks again the type the finished content reports, since the branches that call create
        // set no type here themselves.
        if (!((AdResponseParams) componentPair.first.target).assetNames.contains(Integer.toString(nativeAdContent.getType()))) {
            throw new ErrorCodeMessage(1, StringDecoder.decode("", ""));
        }
        // The descriptor combines the request, the config and the adapter name; SignalsBundle
        // carries all three sources, including any that are null.
        BaseTaskHandler createStream = this.componentFactory.createStream(new com.google.android.gms.internal.ads.Ou30070880_2(componentPair, remoteConfig2, adapterListenerHolder.name), new ResponseDelivery(nativeAdContent), new SignalsBundle(serviceProxy, proxy, mediaSource));
        // The same listener object is cast to AdEventListener in prepare, so it must be usable as
        // both types.
        com.google.android.gms.internal.ads.u3007O8OO_2 listener = (com.google.android.gms.internal.ads.u3007O8OO_2) adapterListenerHolder.listener;
        ResultForwarder forwarder = createStream.getForwarder();
        // Set while holding the listener's monitor, so other code that synchronizes on the
        // listener sees the new forwarder.
        synchronized (listener) {
            listener.〇8〇0 = forwarder;
        }
        // The lifecycle adapter wraps the same adapter the sources came from and is run through
        // this handler's executor.
        createStream.getTaskRunner().addListener(new OverlayLifecycleAdapter((SafeBooleanHolder) adapterListenerHolder.adapter), this.executor);
        return createStream.getResult();
    }

    @Override
    public final void prepare(ComponentPair componentPair, RemoteConfig2 remoteConfig2, AdapterListenerHolder adapterListenerHolder) throws WrappedException {
        SafeBooleanHolder safeBooleanHolder = (SafeBooleanHolder) adapterListenerHolder.adapter;
        Context context = this.context;
        AdRequest adResponse = ((AdResponseParams) componentPair.first.target).adResponse;
        // The payload is sent as its toString text and the profile is turned into a JSON string
        // before crossing to the delegate.
        String payload = remoteConfig2.payload.toString();
        String profile = BundleJsonUtils.toJsonString(remoteConfig2.profile);
        AdEventListener loadCallback = (AdEventListener) adapterListenerHolder.listener;
        AdResponseParams params = (AdResponseParams) componentPair.first.target;
        ParcelableOptions responseTrackers = params.responseTrackers;
        ArrayList<String> assetNames = params.assetNames;
        // The null check comes after the arguments are gathered but before the delegate is called,
        // so a null adapter fails with no request sent.
        Objects.requireNonNull(safeBooleanHolder);
        try {
            safeBooleanHolder.delegate.requestNativeAd(new CallbackHolder<>(context), adResponse, payload, profile, loadCallback, responseTrackers, assetNames);
        } catch (Throwable e) {
            throw new WrappedException(e);
        }
    }
}
