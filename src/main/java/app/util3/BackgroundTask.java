/*
 * Runs one of two jobs picked by the constructor. Mode 0, built from a Context, asks
 * ServiceInfoClient whether limit-ad-tracking is on and publishes that answer into EntryTable
 * under its lock. Mode 1, built from an OO0O_2, builds DeviceSignals from the owner's fields and
 * passes them to ou30070u3007OoO_2.〇Ooo while holding the owner's O8〇oO8〇88 monitor. The type of
 * payload depends on mode, so the casts in execute rely on that pairing.
 */
package app.util3;

import ads.core.DeviceSignals;
import ads.core.EntryTable;
import ads.webview.SignalServices;
import app.availability.StatusException;
import app.info.ServiceInfoClient;
import app.strings.XorCodec;

import android.content.Context;

import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.ou30070u3007OoO_2;

import java.io.IOException;

public final class BackgroundTask extends ScheduledTask {
   /**
    * Set to 0 by the Context constructor and 1 by the OO0O_2 one; execute treats any value other
    * than 0 as the owner branch.
    */
   public final int mode;
   public final Object payload;

   public BackgroundTask(Context context) {
      super();
      this.mode = 0;
      this.payload = context;
   }

   public BackgroundTask(OO0O_2 owner) {
      super();
      this.mode = 1;
      this.payload = owner;
   }

   @Override
   public final void execute() {
      switch(this.mode) {
      case 0:
         boolean limited;
         // On success the labeled block is left with the real value; each caught failure falls
         // through to the log line and the default false, so limited is always assigned.
         fetch: {
            Exception error;
            try {
               limited = ServiceInfoClient.isLimitAdTrackingEnabled((Context)this.payload);
               break fetch;
            } catch (IOException e) {
               error = e;
            } catch (IllegalStateException e) {
               error = e;
            } catch (StatusException e) {
               error = e;
            }

            AppLog.errorThrowable(XorCodec.decode("", ""), error);
            limited = false;
         }

         // initialized and result are written together under the lock, so a reader holding the
         // same lock sees both or neither.
         synchronized(EntryTable.lock) {
            EntryTable.initialized = true;
            EntryTable.result = limited;
         }

         AppLog.warn((new StringBuilder(43)).append(XorCodec.decode("", "")).append(limited).toString());
         return;
      default:
         OO0O_2 owner = (OO0O_2)this.payload;
         DeviceSignals signals = new DeviceSignals(owner.〇oO, owner.Oo0.〇8〇0);
         synchronized(((OO0O_2)this.payload).O8〇oO8〇88) {
            try {
               ou30070u3007OoO_2 cipher = SignalServices.instance.fileLoader;
               // An IllegalArgumentException from this call is logged as a warning and swallowed,
               // so the task still returns normally.
               ou30070u3007OoO_2.〇Ooo(((OO0O_2)this.payload).〇O, signals);
            } catch (IllegalArgumentException e) {
               AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
         }

         return;
      }
   }
}
