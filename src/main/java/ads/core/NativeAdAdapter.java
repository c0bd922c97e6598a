/*
 * Exposes a NativeAdData through the NativeAdBase interface. Text fields, extras and flags come
 * straight from the wrapped object, and images are rebuilt as PageEntry objects. View and logo
 * values travel as CallbackBinder wrappers that are unwrapped through CallbackHolder. Several
 * methods only check that nativeAd is non-null, throwing NullPointerException otherwise, and then
 * return fixed values.
 */
package ads.core;

import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import ads.legacy.DisabledFrameLayout;
import ads.legacy.NativeImage;
import ads.legacy.ViewRegistry;
import ads.mediation.adapter.NativeAdData;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class NativeAdAdapter extends NativeAdBase {
   public final NativeAdData nativeAd;

   public NativeAdAdapter(NativeAdData nativeAd) {
      this.nativeAd = nativeAd;
   }

   @Override
   public final String getAdvertiserName() {
      return this.nativeAd.advertiser;
   }

   @Override
   public final String getCallToAction() {
      return this.nativeAd.callToAction;
   }

   @Override
   public final String getHeadline() {
      return this.nativeAd.headline;
   }

   @Override
   public final String getBody() {
      return this.nativeAd.body;
   }

   @Override
   public final String getStore() {
      return this.nativeAd.store;
   }

   @Override
   public final String getPrice() {
      return this.nativeAd.price;
   }

   @Override
   public final AdChoicesInfo getAdChoicesInfo() {
      // No AdChoices info is offered, and getAdChoicesContent likewise returns null.
      return null;
   }

   @Override
   public final NativeImageInterface getPrimaryImage() {
      // Built from the icon field, or null when there is no icon; scale, height and width are
      // passed on in that order.
      NativeImage icon = this.nativeAd.icon;
      return icon != null ? new PageEntry(icon.getDrawable(), icon.getUri(), icon.getScale(), icon.getHeight(), icon.getWidth()) : null;
   }

   /**
    * Always returns a new list, with one PageEntry per image in source order, or an empty list
    * when images is null.
    */
   @Override
   public final List getImages() {
      List<NativeImage> images = this.nativeAd.images;
      ArrayList result = new ArrayList<>();
      if (images != null) {
         for (NativeImage image : images) {
            result.add(new PageEntry(image.getDrawable(), image.getUri(), image.getScale(), image.getHeight(), image.getWidth()));
         }
      }

      return result;
   }

   @Override
   public final double getStarRating() {
      // -1.0 marks a missing rating, so a null rating returns -1.0 while 4.5 returns 4.5.
      Double starRating = this.nativeAd.starRating;
      return starRating != null ? starRating : -1.0D;
   }

   @Override
   public final boolean isEnabled() {
      return this.nativeAd.hasClickHandler;
   }

   @Override
   public final boolean hasVideoContent() {
      return this.nativeAd.mapped;
   }

   @Override
   public final void trackViews(CallbackBinder viewWrapper, CallbackBinder firstMapWrapper, CallbackBinder secondMapWrapper) {
      // Each wrapper is unwrapped and cast, so a wrapper holding another type fails with
      // ClassCastException.
      HashMap firstMap = (HashMap) CallbackHolder.unwrap(firstMapWrapper);
      HashMap secondMap = (HashMap) CallbackHolder.unwrap(secondMapWrapper);
      NativeAdData nativeAd = this.nativeAd;
      View view = (View) CallbackHolder.unwrap(viewWrapper);
      Objects.requireNonNull(nativeAd);
      if (view instanceof DisabledFrameLayout) {
         DisabledFrameLayout layout = (DisabledFrameLayout) view;
         throw null;
      } else {
         if ((ViewRegistry) ViewRegistry.instances.get(view) != null) {
            throw null;
         }
      }
   }

   @Override
   public final void recordImpression() {
      Objects.requireNonNull(this.nativeAd);
   }

   @Override
   public final void bindView(CallbackBinder viewWrapper) {
      NativeAdData nativeAd = this.nativeAd;
      View view = (View) CallbackHolder.unwrap(viewWrapper);
      Objects.requireNonNull(nativeAd);
   }

   @Override
   public final CallbackBinder getMediaContent() {
      Objects.requireNonNull(this.nativeAd);
      return null;
   }

   @Override
   public final CallbackBinder getAdChoicesContent() {
      Objects.requireNonNull(this.nativeAd);
      return null;
   }

   @Override
   public final float getMediaAspectRatio() {
      // Media aspect ratio, duration and volume are reported as 0 for every ad.
      Objects.requireNonNull(this.nativeAd);
      return 0.0F;
   }

   @Override
   public final float getDuration() {
      Objects.requireNonNull(this.nativeAd);
      return 0.0F;
   }

   @Override
   public final float getVolume() {
      Objects.requireNonNull(this.nativeAd);
      return 0.0F;
   }

   @Override
   public final Bundle getExtras() {
      // Returns the wrapped ad's own Bundle, so any change made through it is visible in nativeAd.
      return this.nativeAd.extras;
   }

   @Override
   public final void unbindView(CallbackBinder viewWrapper) {
      NativeAdData nativeAd = this.nativeAd;
      View view = (View) CallbackHolder.unwrap(viewWrapper);
      Objects.requireNonNull(nativeAd);
   }

   @Override
   public final CallbackBinder getLogo() {
      // Wraps nativeAd.videoController in a new CallbackHolder on each call, or returns null when
      // it is absent.
      Object logo = this.nativeAd.videoController;
      if (logo == null) {
         return null;
      }

      return new CallbackHolder<>(logo);
   }

   @Override
   public final IVideoController getVideoController() {
      // Reads 〇Ooo while holding the monitor of O8〇oO8〇88 on the mediaView object; a missing
      // mediaView gives null.
      com.google.android.gms.ads.u3007O8_2 controller = this.nativeAd.mediaView;
      if (controller != null) {
         synchronized (controller.O8〇oO8〇88) {
            return controller.〇Ooo;
         }
      } else {
         return null;
      }
   }
}
