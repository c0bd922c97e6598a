/*
 * Answers binder transactions for a native ad mapper by dispatching on the transaction code to the
 * abstract IPlaybackService methods that subclasses implement. Each handled case writes the
 * no-exception header to the reply and then the result. Codes 2 to 18 and 23 to 25 are queries
 * returning strings, a list, doubles, floats, int-coded booleans, a bundle or binders; codes 19 to
 * 22 are actions whose binder arguments are read from the data parcel. An unknown code returns
 * false, reporting it unhandled.
 */
package ads.core;

import android.os.Bundle;
import android.os.Parcel;

import app.strings.XorCodec;

import java.util.List;

/**
 * The binder side of a native ad mapper ({@link IPlaybackService}): answers each transaction from the methods
 * of the mapper; codes as {@link AdInfoProxy} sends them.
 */
public abstract class NativeAdBase extends RemoteInterfaceStub implements IPlaybackService {
    public NativeAdBase() {
        super(XorCodec.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 2:
                String advertiser = getAdvertiserName();
                // The no-exception header must come before the value, since by the Parcel
                // convention the reading side checks for an exception before reading the result.
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            case 3:
                List images = getImages();
                reply.writeNoException();
                // writeList writes each element with its type tag; an element of a type Parcel
                // cannot write makes it throw.
                reply.writeList(images);
                return true;
            case 4:
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                return true;
            case 5:
                NativeImageInterface image = getPrimaryImage();
                reply.writeNoException();
                // Binder results go through ParcelUtils.writeBinder instead of being written
                // directly on the reply.
                ParcelUtils.writeBinder(reply, image);
                return true;
            case 6:
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case 7:
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case 8:
                double rating = getStarRating();
                reply.writeNoException();
                // Written as a double, so the reader must read a double, not a float, for this
                // code.
                reply.writeDouble(rating);
                return true;
            case 9:
                String store = getStore();
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 10:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            case 11:
                IVideoController controller = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, controller);
                return true;
            case 12:
                AdChoicesInfo adChoices = getAdChoicesInfo();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, adChoices);
                return true;
            case 13:
                CallbackBinder mediaContent = getMediaContent();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, mediaContent);
                return true;
            case 14:
                CallbackBinder adChoicesContent = getAdChoicesContent();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, adChoicesContent);
                return true;
            case 15:
                CallbackBinder logo = getLogo();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, logo);
                return true;
            case 16:
                Bundle extras = getExtras();
                reply.writeNoException();
                // The bundle goes through ParcelUtils.writeParcelable, the one parcelable result
                // in this switch.
                ParcelUtils.writeParcelable(reply, extras);
                return true;
            case 17:
                boolean video = hasVideoContent();
                reply.writeNoException();
                // Booleans are sent as ints, 1 for true and 0 for false.
                reply.writeInt(video ? 1 : 0);
                return true;
            case 18:
                boolean enabled = isEnabled();
                reply.writeNoException();
                reply.writeInt(enabled ? 1 : 0);
                return true;
            case 19:
                // No return value: the reply carries only the no-exception header.
                recordImpression();
                reply.writeNoException();
                return true;
            case 20:
                // The binder argument is read from the data parcel and wrapped before the call.
                bindView(CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 21:
                // Java evaluates arguments left to right, so the three binders are read in the
                // order the sender wrote them; reordering the parameters would mismatch them.
                trackViews(CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder()),
                        CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder()),
                        CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 22:
                unbindView(CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 23:
                float duration = getDuration();
                reply.writeNoException();
                // Duration, aspect ratio and volume are written as floats, unlike the double star
                // rating.
                reply.writeFloat(duration);
                return true;
            case 24:
                float aspectRatio = getMediaAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            case 25:
                float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            default:
                // Returning false reports the code as not handled here.
                return false;
        }
    }
}
