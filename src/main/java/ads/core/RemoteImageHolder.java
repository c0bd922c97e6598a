/*
 * Wraps a remote native image. The constructor resolves a Drawable through the binder, storing
 * null when there is no binder or the remote call fails. It then calls getUri, getScale, getWidth
 * and getHeight in turn and discards their results. Each of those calls only logs a
 * RemoteException, so one failure stops neither the others nor construction.
 */
package ads.core;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import app.util3.AppLog;

public final class RemoteImageHolder extends AdAssets.NativeAsset.ImageAsset {
   public final NativeImageInterface remoteImage;
   public final Drawable drawable;

   public RemoteImageHolder(NativeImageInterface remoteImage) {
      this.remoteImage = remoteImage;

      Drawable resolved;
      try {
         CallbackBinder binder = remoteImage.getBinder();
         if (binder != null) {
            // Only RemoteException is caught here. If the unwrapped object is not a Drawable, the
            // ClassCastException escapes the constructor.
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
         this.remoteImage.getUri();
      } catch (RemoteException e) {
         AppLog.errorThrowable("", e);
      }

      try {
         this.remoteImage.getScale();
      } catch (RemoteException e) {
         AppLog.errorThrowable("", e);
      }

      try {
         this.remoteImage.getWidth();
      } catch (RemoteException e) {
         AppLog.errorThrowable("", e);
      }

      try {
         this.remoteImage.getHeight();
      } catch (RemoteException e) {
         AppLog.errorThrowable("", e);
      }
   }
}
