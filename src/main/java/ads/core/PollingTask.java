/*
 * Runnable whose action depends on its mode. Modes 0 and 1 send one message to the callback,
 * carrying the finished flag as a string. Any other mode polls on a shared Handler, calling the
 * callback's OO〇8 every 250 ms until finished is set. finish sets the flag and makes one last call
 * to OO〇8, and restart clears the flag and posts again. The one-argument constructor always uses
 * mode 2, which polls.
 */
package ads.core;

import android.os.Handler;

import java.util.Objects;

public final class PollingTask implements Runnable {
   // Modes 0 and 1 report the flag once; any other mode polls every 250 ms
   public final int mode;
   /**
    * Checked at each poll, and once true the default branch stops posting again.
    */
   public boolean finished;
   public final com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 callback;

   public PollingTask(com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 callback) {
      this.mode = 2;
      this.finished = false;
      this.callback = callback;
   }

   public void finish() {
      this.finished = true;
      this.callback.OO〇8();
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 target = this.callback;
            boolean flag = this.finished;
            // Fails fast with NullPointerException before the arguments are built.
            Objects.requireNonNull(target);
            String[] args = {StringTable.StringDecoder.decode("", ""), String.valueOf(flag)};
            target.〇O8(StringTable.StringDecoder.decode("", ""), args);
            return;
         }
         case 1: {
            com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 target = this.callback;
            String[] args = {StringTable.StringDecoder.decode("", ""), String.valueOf(this.finished)};
            target.〇O8(StringTable.StringDecoder.decode("", ""), args);
            return;
         }
         default:
            // finish only stops the next tick, so a run already past this check still calls the
            // callback once more.
            if (!this.finished) {
               this.callback.OO〇8();
               this.schedule();
            }
            return;
      }
   }

   public void schedule() {
      Handler handler = com.google.android.gms.ads.internal.util.u3007O_2.〇〇;
      // Removing first keeps at most one pending post of this task. Calling restart while the loop
      // is running therefore does not double the polling rate.
      handler.removeCallbacks(this);
      handler.postDelayed(this, 250L);
   }

   public void restart() {
      this.finished = false;
      this.schedule();
   }

   public PollingTask(com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 callback, boolean flag, int mode) {
      this.mode = mode;
      if (mode != 1) {
         this.callback = callback;
         this.finished = flag;
         return;
      }
      this.callback = callback;
      this.finished = flag;
   }
}
