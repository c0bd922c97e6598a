/*
 * Defers one of four actions until run is called. The constructor used decides which action: each
 * one fixes kind at 0 to 3 and stores its target and a long argument. run casts target back to the
 * type its kind implies, so kind and target stay paired as the constructor set them.
 */
package ads.core;

import app.upload.ScreenTracker;
import app.upload.TimingTracker;
import ads.strings.StringDecoder;
import ads.webview.SignalServices;
import app.util3.AppLog;

public final class DelayedTask2 implements Runnable {
   public final long argument;
   public final Object target;
   public final int kind;

   public DelayedTask2(SignalProvider source, long value) {
      super();
      this.kind = 0;
      this.target = source;
      this.argument = value;
   }

   public DelayedTask2(Tracker tracker, long value) {
      super();
      this.kind = 1;
      this.target = tracker;
      this.argument = value;
   }

   public DelayedTask2(TimingTracker tracker, long value) {
      super();
      this.kind = 2;
      this.target = tracker;
      this.argument = value;
   }

   public DelayedTask2(ScreenTracker tracker, long value) {
      super();
      this.kind = 3;
      this.target = tracker;
      this.argument = value;
   }

   @Override
   public final void run() {
      // Kind 0 logs elapsed time by taking the argument as a start time and subtracting it from
      // the SignalServices clock: a start of 1000 and a now of 1250 logs 250.
      switch(this.kind) {
      case 0:
         SignalProvider source = (SignalProvider)this.target;
         long startTime = this.argument;
         String className = source.getClass().getCanonicalName();
         long now = SignalServices.instance.clock.now();
         // String.valueOf turns a null canonical name, as anonymous and local classes give, into
         // "null", so sizing the builder cannot throw.
         int length = String.valueOf(className).length();
         StringBuilder builder = new StringBuilder(length + 40);
         builder.append(StringDecoder.decode("", ""));
         builder.append(className);
         builder.append(StringDecoder.decode("", ""));
         builder.append(now - startTime);
         AppLog.verbose(builder.toString());
         break;
      case 1:
         // Kind 1 hands the argument to the tracker's recorder.
         Tracker tracker = (Tracker)this.target;
         long value = this.argument;
         Recorder recorder = tracker.recorder;
         int sdkInt = BuildInfo2.sdkInt;
         recorder.record(value);
         break;
      case 2:
         ((TimingTracker)this.target).restartAll(this.argument);
         break;
      // Covers kind 3, the only other value a constructor sets: it flushes the measurement with
      // the argument, then clears lastTrackedScreen.
      default:
         ((ScreenTracker)this.target).measurement.O〇80Oo0O().flush(this.argument);
         ((ScreenTracker)this.target).lastTrackedScreen = null;
      }

   }
}
