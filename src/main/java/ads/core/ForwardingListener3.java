/*
 * Forwards each AdResponseHandler callback to a replaceable delegate, holding a shared lock so
 * that a callback never runs against a half-replaced delegate. While the delegate is null, each
 * callback does nothing. handleResponse and finish first make a call on the host outside the lock,
 * so that step happens even when no delegate is set.
 */
package ads.core;

import ads.signal.AdResponseHandler;
import ads.signal.SignalAdapterInfo;

public final class ForwardingListener3 extends AdResponseHandler {
   /**
    * The callbacks read this only inside lock, and a null value drops the call.
    */
   public AdResponseHandler delegate;
   public final com.google.android.gms.internal.ads.u3007OOu3007u3007u30070_2 host;
   public final Object lock = new Object();

   public ForwardingListener3(com.google.android.gms.internal.ads.u3007OOu3007u3007u30070_2 host) {
      this.host = host;
   }

   @Override
   public final void prepare() {
      synchronized (this.lock) {
         if (this.delegate != null) {
            this.delegate.prepare();
         }
      }
   }

   @Override
   public final void onReady2() {
      synchronized (this.lock) {
         if (this.delegate != null) {
            this.delegate.onReady2();
         }
      }
   }

   @Override
   public final void handleResponse(SignalAdapterInfo info) {
      // Runs before the lock is taken and without checking the delegate, so it is not serialized
      // with delegate changes.
      this.host.〇O8.〇Ooo(this.host.〇O8());
      synchronized (this.lock) {
         if (this.delegate != null) {
            this.delegate.handleResponse(info);
         }
      }
   }

   @Override
   public final void start() {
      synchronized (this.lock) {
         if (this.delegate != null) {
            this.delegate.start();
         }
      }
   }

   @Override
   public final void stop() {
      synchronized (this.lock) {
         if (this.delegate != null) {
            this.delegate.stop();
         }
      }
   }

   @Override
   public final void finish() {
      this.host.〇O8.〇Ooo(this.host.〇O8());
      synchronized (this.lock) {
         if (this.delegate != null) {
            this.delegate.finish();
         }
      }
   }
}
