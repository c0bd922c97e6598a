package ads.core;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import app.util3.AppLog;

public final class RemoteImageHolder extends AdAssets.NativeAsset.ImageAsset {
   public final CacheEntry remoteImage;
   public final Drawable drawable;

   public RemoteImageHolder(CacheEntry remoteImage) {
      this.remoteImage = remoteImage;

      Drawable resolved;
      try {
         CallbackBinder binder = remoteImage.getBinder();
         if (binder != null) {
            resolved = (Drawable)CallbackHolder.unwrap(binder);
         } else {
            resolved = null;
         }
      } catch (RemoteException e) {
         AppLog.errorThrowable("", e);
         resolved = null;
      }

      this.drawable = resolved;

      try {
         this.remoteImage.onStart();
      } catch (RemoteException e) {
         AppLog.errorThrowable("", e);
      }

      try {
         this.remoteImage.onResume();
      } catch (RemoteException e) {
         AppLog.errorThrowable("", e);
      }

      try {
         this.remoteImage.onStop();
      } catch (RemoteException e) {
         AppLog.errorThrowable("", e);
      }

      try {
         this.remoteImage.onPause();
      } catch (RemoteException e) {
         AppLog.errorThrowable("", e);
      }
   }
}
