/*
 * Binder stub that answers transactions by reading from this object, viewed as a NamedConfig, and
 * writing results into the reply parcel. handleTransaction maps codes 2 through 19 either to
 * getters on the config field (title, images, body, icon, action text, star rating, store, price,
 * extras, video controller, ad-choices data) and the label field, or to destroy and state save and
 * restore calls on the options field. Each handled code writes writeNoException before any
 * payload. Any other code returns false.
 */
package ads.core;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

import app.strings.XorCodec;

public abstract class RemoteStub4 extends RemoteInterfaceStub implements RemoteService2 {
   public RemoteStub4() {
      super(XorCodec.decode("", ""));
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
      String text;
      switch (code) {
         case 2 -> {
            // A new CallbackHolder wrapping options is built on every call, so repeated code 2
            // transactions return distinct binder objects.
            CallbackHolder<?> wrapper = new CallbackHolder<>(((NamedConfig)this).options);
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, wrapper);
         }
         case 3 -> {
            text = ((NamedConfig)this).config.getTitle();
            reply.writeNoException();
            reply.writeString(text);
         }
         case 4 -> {
            List images = ((NamedConfig)this).config.getImages();
            reply.writeNoException();
            reply.writeList(images);
         }
         case 5 -> {
            text = ((NamedConfig)this).config.getBody();
            reply.writeNoException();
            reply.writeString(text);
         }
         case 6 -> {
            NativeAdContent assets = ((NamedConfig)this).config;
            NativeImageInterface icon;
            // The icon field is read while holding the config object's monitor, not through a
            // getter, so the read is consistent with other code that locks the same object.
            synchronized (assets) {
               icon = (NativeImageInterface) assets.icon;
            }
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, icon);
         }
         case 7 -> {
            text = ((NamedConfig)this).config.getActionText();
            reply.writeNoException();
            reply.writeString(text);
         }
         case 8 -> {
            NativeAdContent assets = ((NamedConfig)this).config;
            double rating;
            // The star rating is also read under the config's monitor, for the same reason as the
            // icon.
            synchronized (assets) {
               rating = assets.starRating;
            }
            reply.writeNoException();
            reply.writeDouble(rating);
         }
         case 9 -> {
            text = ((NamedConfig)this).config.getStoreName();
            reply.writeNoException();
            reply.writeString(text);
         }
         case 10 -> {
            text = ((NamedConfig)this).config.getPrice();
            reply.writeNoException();
            reply.writeString(text);
         }
         case 11 -> {
            Bundle extras = ((NamedConfig)this).config.getExtras();
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, extras);
         }
         case 12 -> {
            ((NamedConfig)this).options.destroy();
            reply.writeNoException();
         }
         case 13 -> {
            IVideoController videoController = ((NamedConfig)this).config.getVideoController();
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, videoController);
         }
         case 14 -> {
            Bundle state = ParcelUtils.readParcelable(data, Bundle.CREATOR);
            ((NamedConfig)this).options.saveState(state);
            reply.writeNoException();
         }
         case 15 -> {
            Bundle state = ParcelUtils.readParcelable(data, Bundle.CREATOR);
            boolean restored = ((NamedConfig)this).options.tryRestoreState(state);
            reply.writeNoException();
            // Binder has no boolean writer here, so the result is sent as an int: 1 for restored,
            // 0 otherwise.
            reply.writeInt(restored ? 1 : 0);
         }
         case 16 -> {
            Bundle state = ParcelUtils.readParcelable(data, Bundle.CREATOR);
            ((NamedConfig)this).options.restoreState(state);
            reply.writeNoException();
         }
         case 17 -> {
            AdChoicesInfo adChoicesInfo = ((NamedConfig)this).config.getAdChoicesInfo();
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, adChoicesInfo);
         }
         case 18 -> {
            CallbackBinder binder = ((NamedConfig)this).config.getAdChoicesContent();
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, binder);
         }
         case 19 -> {
            String label = ((NamedConfig)this).label;
            reply.writeNoException();
            reply.writeString(label);
         }
         default -> {
            // Returning false tells the caller that this stub did not handle the code.
            return false;
         }
      }

      return true;
   }
}
