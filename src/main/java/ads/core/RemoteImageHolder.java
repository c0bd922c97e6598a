package ads.core;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public final class RemoteImageHolder extends AdAssets.NativeAsset.ImageAsset {
   public final CacheEntry remoteImage;
   public final Drawable drawable;

   public RemoteImageHolder(CacheEntry remoteImage) {
      this.remoteImage = remoteImage;

      Drawable resolved;
      try {
         CacheCallbacks.CallbackBinder binder = remoteImage.getBinder();
         if (binder != null) {
            resolved = (Drawable)CacheCallbacks.CallbackHolder.unwrap(binder);
         } else {
            resolved = null;
         }
      } catch (RemoteException e) {
         CacheLogger.AppLog.errorThrowable("", e);
         resolved = null;
      }

      this.drawable = resolved;

      try {
         this.remoteImage.onStart();
      } catch (RemoteException e) {
         CacheLogger.AppLog.errorThrowable("", e);
      }

      try {
         this.remoteImage.onResume();
      } catch (RemoteException e) {
         CacheLogger.AppLog.errorThrowable("", e);
      }

      try {
         this.remoteImage.onStop();
      } catch (RemoteException e) {
         CacheLogger.AppLog.errorThrowable("", e);
      }

      try {
         this.remoteImage.onPause();
      } catch (RemoteException e) {
         CacheLogger.AppLog.errorThrowable("", e);
      }
   }
}
