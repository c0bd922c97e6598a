/*
 * Receives binder transactions for an ad object and turns each transaction code into a call on
 * this instance viewed as an AdHandle. Getters write their result to the reply after
 * writeNoException. Setters read a Bundle, a binder or a callback from the request, pass it on,
 * and reply with only the no-exception marker. Calls that reach the holder's renderer lock the
 * holder first. Codes outside 2 to 32 return false, so the caller can treat them as unhandled.
 */
package ads.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class RemoteServiceStub extends RemoteInterfaceStub implements AdInfoInterface {
    public RemoteServiceStub() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        ServiceCallback2 serviceCallback2;
        AdListener adListener;
        switch (i) {
            case 2:
                // Codes 2 to 12 are plain getters: 7, 9 and 10 read from the content object
                // directly, while 12 returns the stored ad id field.
                String advertiser = ((AdHandle) this).getAdvertiser();
                // In every case the no-exception marker is written before the payload, because the
                // remote reader checks it first and then reads the value in the same order.
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                return true;
            case 3:
                List imageList = ((AdHandle) this).getImageList();
                parcel2.writeNoException();
                parcel2.writeList(imageList);
                return true;
            case 4:
                String callToAction = ((AdHandle) this).getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            case 5:
                NativeImageInterface entry = ((AdHandle) this).getIcon();
                parcel2.writeNoException();
                ParcelUtils.write(parcel2, entry);
                return true;
            case 6:
                String price = ((AdHandle) this).getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            case 7:
                String headline = ((AdHandle) this).data.getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 8:
                NativeAdContent ratingData = ((AdHandle) this).data;
                double starRating;
                // Reads starRating while holding the content object's lock, so it sees a value
                // written under the same lock.
                synchronized (ratingData) {
                    starRating = ratingData.starRating;
                }
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                return true;
            case 9:
                String store = ((AdHandle) this).data.getStore();
                parcel2.writeNoException();
                parcel2.writeString(store);
                return true;
            case 10:
                String body = ((AdHandle) this).data.getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 11:
                IVideoController videoController = ((AdHandle) this).getVideoController();
                parcel2.writeNoException();
                ParcelUtils.write(parcel2, videoController);
                return true;
            case 12:
                String str = ((AdHandle) this).adId;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            // Codes 13, 27 and 28 only trigger an action; the reply carries nothing but the status
            // marker.
            case 13:
                ((AdHandle) this).holder.destroy();
                parcel2.writeNoException();
                return true;
            case 14:
                AdChoicesInfo mediaInfo = ((AdHandle) this).getAdChoices();
                parcel2.writeNoException();
                ParcelUtils.write(parcel2, mediaInfo);
                return true;
            case 15:
                // The Bundle arrives in the request parcel. Codes 15 to 17 each read one the same
                // way and differ only in what the holder does with it.
                Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ((AdHandle) this).holder.saveState(bundle);
                parcel2.writeNoException();
                return true;
            case 16:
                Bundle bundle2 = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                // Unlike codes 15 and 17, this restore reports whether it succeeded.
                boolean tryRestoreState = ((AdHandle) this).holder.tryRestoreState(bundle2);
                parcel2.writeNoException();
                // Booleans cross the binder as an int: 1 for true, 0 for false.
                parcel2.writeInt(tryRestoreState ? 1 : 0);
                return true;
            case 17:
                Bundle bundle3 = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ((AdHandle) this).holder.restoreState(bundle3);
                parcel2.writeNoException();
                return true;
            case 18:
                // Each call wraps the holder in a new CallbackHolder and sends that wrapper back.
                CallbackHolder callbackHolder = new CallbackHolder<>(((AdHandle) this).holder);
                parcel2.writeNoException();
                ParcelUtils.write(parcel2, callbackHolder);
                return true;
            case 19:
                CallbackBinder callbackBinder2 = ((AdHandle) this).getImages();
                parcel2.writeNoException();
                ParcelUtils.write(parcel2, callbackBinder2);
                return true;
            case 20:
                Bundle extrasBundle = ((AdHandle) this).data.getExtras();
                parcel2.writeNoException();
                ParcelUtils.writeBundle(parcel2, extrasBundle);
                return true;
            case 21:
                // A null binder clears the listener by passing null. Otherwise queryLocalInterface
                // returns the object itself when the caller shares this process, and a proxy
                // wrapping the binder is built only when it does not.
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                if (readStrongBinder3 == null) {
                    adListener = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder3.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                    if (queryLocalInterface instanceof AdListener) {
                        adListener = (AdListener) queryLocalInterface;
                    } else {
                        adListener = new AdListenerProxy(readStrongBinder3);
                    }
                }
                ((AdHandle) this).setListener(adListener);
                parcel2.writeNoException();
                return true;
            case 22:
                CacheListener renderHolder = ((AdHandle) this).holder;
                // The renderer is reached only under the holder's lock, as in codes 25 and 26, so
                // render does not interleave with those rebinding calls on the same holder.
                synchronized (renderHolder) {
                    renderHolder.renderer.render();
                }
                parcel2.writeNoException();
                return true;
            case 23:
                List images = ((AdHandle) this).getCustomTemplates();
                parcel2.writeNoException();
                parcel2.writeList(images);
                return true;
            case 24:
                boolean hasAssets = ((AdHandle) this).hasAssets();
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                parcel2.writeInt(hasAssets ? 1 : 0);
                return true;
            case 25:
                // InfoProxy.asInterface turns the raw request binder into the track info interface
                // handed to the renderer.
                TrackInfoInterface asInterface = InfoProxy.asInterface(parcel.readStrongBinder());
                CacheListener trackInfoHolder = ((AdHandle) this).holder;
                synchronized (trackInfoHolder) {
                    trackInfoHolder.renderer.bindTrackInfo(asInterface);
                }
                parcel2.writeNoException();
                return true;
            case 26:
                // Uses the same null, local and proxy resolution as code 21, here producing the
                // service callback.
                IBinder readStrongBinder4 = parcel.readStrongBinder();
                if (readStrongBinder4 == null) {
                    serviceCallback2 = null;
                } else {
                    IInterface queryLocalInterface2 = readStrongBinder4.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                    if (queryLocalInterface2 instanceof ServiceCallback2) {
                        serviceCallback2 = (ServiceCallback2) queryLocalInterface2;
                    } else {
                        serviceCallback2 = new RemoteServiceProxy7(readStrongBinder4);
                    }
                }
                CacheListener listenerHolder = ((AdHandle) this).holder;
                synchronized (listenerHolder) {
                    listenerHolder.renderer.setServiceCallback(serviceCallback2);
                }
                parcel2.writeNoException();
                return true;
            case 27:
                ((AdHandle) this).release();
                parcel2.writeNoException();
                return true;
            case 28:
                ((AdHandle) this).refresh();
                parcel2.writeNoException();
                return true;
            case 29:
                RemoteServiceInterface2 remoteService = ((AdHandle) this).getLoader();
                parcel2.writeNoException();
                ParcelUtils.write(parcel2, remoteService);
                return true;
            case 30:
                boolean isActive = ((AdHandle) this).isActive();
                parcel2.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                parcel2.writeInt(isActive ? 1 : 0);
                return true;
            case 31:
                // The fallback view is returned only while the fallbackViewEnabled flag reads
                // true; otherwise null is passed to ParcelUtils.write.
                IInterface fallback = FlagStore.instance.reader.get(FlagKeys.fallbackViewEnabled).booleanValue() ? ((AdHandle) this).holder.fallbackView : null;
                parcel2.writeNoException();
                ParcelUtils.write(parcel2, fallback);
                return true;
            case 32:
                // CallbackStub2.asInterface converts the request binder before the callback is
                // stored on the handle.
                AdResponseCallback asInterface2 = CallbackStub2.asInterface(parcel.readStrongBinder());
                ((AdHandle) this).setResponseCallback(asInterface2);
                parcel2.writeNoException();
                return true;
            // Unknown codes write nothing and return false, leaving the transaction unhandled
            // here.
            default:
                return false;
        }
    }
}
