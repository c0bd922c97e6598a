/*
 * Answers incoming binder transactions by code, reading native-ad data from the ActionSpec that
 * this stub must be at runtime and writing it into the reply parcel. Codes 2, 10, 12, 13 and 14 go
 * to the kind controller, to wrap it as a callback holder, destroy it, or save and restore its
 * state from a Bundle read out of the request parcel. Codes 3 to 9, 11, 15 and 16 read asset
 * getters on options, and code 17 returns name. Each handled code writes no-exception before its
 * result, and any other code returns false.
 */
package ads.core;

import android.os.Bundle;
import android.os.Parcel;

import app.strings.XorCodec;

import java.util.List;

/**
 * Every concrete subclass must also be an ActionSpec, because each handled code casts this to it;
 * otherwise the cast throws ClassCastException.
 */
public abstract class AdServiceStub3 extends RemoteInterfaceStub implements AdsServiceInterface {

    public AdServiceStub3() {
        // Passes a descriptor string produced by XorCodec to the base stub.
        super(XorCodec.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int data, Parcel parcel, Parcel replay, int statusCode) {
        // The switch value is the transaction code; parcel carries the call's arguments and replay
        // receives the answer.
        switch (data) {
            case 2:
                CacheListener controller = ((ActionSpec)this).kind;
                CallbackHolder callbacksHolder = new CallbackHolder<>(controller);
                replay.writeNoException();
                ParcelUtils.write(replay, callbacksHolder);
                return true;
            case 3:
                String domain = ((ActionSpec)this).options.getDomain();
                replay.writeNoException();
                replay.writeString(domain);
                return true;
            case 4:
                List imageList = ((ActionSpec)this).options.getImages();
                replay.writeNoException();
                replay.writeList(imageList);
                return true;
            case 5:
                String description = ((ActionSpec)this).options.getAdvertiser();
                replay.writeNoException();
                replay.writeString(description);
                return true;
            case 6:
                NativeAdContent assets = ((ActionSpec)this).options;
                NativeImageInterface extensionImage;
                // Unlike the other asset codes, this one reads the mainIcon field directly while
                // holding the options object's lock rather than calling a getter.
                synchronized (assets) {
                    extensionImage = assets.mainIcon;
                }
                replay.writeNoException();
                ParcelUtils.write(replay, extensionImage);
                return true;
            case 7:
                String store = ((ActionSpec)this).options.getStore();
                replay.writeNoException();
                replay.writeString(store);
                return true;
            case 8:
                String body = ((ActionSpec)this).options.getHeadline();
                replay.writeNoException();
                replay.writeString(body);
                return true;
            case 9:
                Bundle extrasBundle = ((ActionSpec)this).options.getExtras();
                replay.writeNoException();
                ParcelUtils.writeParcelable(replay, extrasBundle);
                return true;
            case 10:
                ((ActionSpec)this).kind.destroy();
                replay.writeNoException();
                return true;
            case 11:
                IVideoController mediaContent = ((ActionSpec)this).options.getVideoController();
                replay.writeNoException();
                ParcelUtils.write(replay, mediaContent);
                return true;
            case 12:
                Bundle extras = ParcelUtils.read(parcel, Bundle.CREATOR);
                ((ActionSpec)this).kind.saveState(extras);
                replay.writeNoException();
                return true;
            case 13:
                Bundle queryBundle = ParcelUtils.read(parcel, Bundle.CREATOR);
                boolean zHandleBundle = ((ActionSpec)this).kind.tryRestoreState(queryBundle);
                replay.writeNoException();
                // The boolean result goes over the wire as an int: 1 for true, 0 for false.
                replay.writeInt(zHandleBundle ? 1 : 0);
                return true;
            case 14:
                Bundle updateBundle = ParcelUtils.read(parcel, Bundle.CREATOR);
                ((ActionSpec)this).kind.restoreState(updateBundle);
                replay.writeNoException();
                return true;
            case 15:
                AdChoicesInfo adChoices = ((ActionSpec)this).options.getAdChoicesInfo();
                replay.writeNoException();
                ParcelUtils.write(replay, adChoices);
                return true;
            case 16:
                CallbackBinder callbacksBinder = ((ActionSpec)this).options.getImagesBinder();
                replay.writeNoException();
                ParcelUtils.write(replay, callbacksBinder);
                return true;
            case 17:
                String name = ((ActionSpec)this).name;
                replay.writeNoException();
                replay.writeString(name);
                return true;
            // Returning false tells the caller that this stub does not handle the code.
            default:
                return false;
        }
    }
}
