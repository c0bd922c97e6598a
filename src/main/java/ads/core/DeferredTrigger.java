/*
 * Overlay listener that turns overlay events into callbacks posted through a ClickCallbacks
 * dispatcher. Showing posts onPause. A click or a result posts onDestroy at most once per
 * instance, and a result also marks the trigger closed. Back-press, dismiss and error events do
 * nothing.
 */
package ads.core;

import ads.overlay.OverlayEventListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredTrigger implements OverlayEventListener {
   public final AtomicBoolean closed = new AtomicBoolean(false);
   public final AtomicBoolean scheduled = new AtomicBoolean(false);
   public final ClickCallbacks dispatcher;

   public DeferredTrigger(ClickCallbacks dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onShown() {
      this.dispatcher.post(LoadCallback::onPause);
   }

   @Override
   public final void onClicked() {
      this.scheduleOnce();
   }

   /**
    * Click and result both use this path, so whichever arrives first posts onDestroy and any later
    * one finds scheduled already true.
    */
   public final void scheduleOnce() {
      if (!this.scheduled.get()) {
         this.scheduled.set(true);
         this.dispatcher.post(LoadCallback::onDestroy);
      }
   }

   @Override
   public final void onResult(int result) {
      this.closed.set(true);
      this.scheduleOnce();
   }

   @Override
   public final void onBackPressed() {
   }

   @Override
   public final void onDismissed() {
   }

   @Override
   public final void onError() {
   }
}
