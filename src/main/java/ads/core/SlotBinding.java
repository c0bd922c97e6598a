/*
 * Immutable holder tying a PeriodTimeline, a payload, a TimedCounter listener and an int priority
 * together, all fixed at construction.
 */
package ads.core;

public final class SlotBinding {
   public final PeriodTimeline adSlot;
   public final TimedCounter listener;
   public final Object payload;
   public final int priority;

   public SlotBinding(PeriodTimeline adSlot, Object payload, TimedCounter listener, int priority) {
      this.adSlot = adSlot;
      this.payload = payload;
      this.listener = listener;
      this.priority = priority;
   }
}
