/*
 * Runnable carrying one of four deferred tasks, chosen by the constructor that built it: each
 * constructor stores a task type, four untyped argument slots and a timestamp, and run switches on
 * the type and casts the slots back. Slot order differs per constructor, so a new task needs both
 * a constructor and a matching case.
 */
package ads.core;

import android.os.Bundle;

import app.upload.AppServiceStub;
import app.upload.CacheConfigs;
import app.upload.EventManager;
import app.upload.PropertyRecord;
import app.upload.ScreenTracker;
import ads.webview.SignalServices;
import app.flags.InitializerProvider;
import app.strings.XorCodec;

import java.util.Objects;

public final class TaskRunnable5 implements Runnable {

   // Selects which task run() performs; set by the constructor used.
   public final int taskType;
   /**
    * Type and meaning of the four slots depend on taskType; the constructors show which argument
    * lands where.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   /**
    * The start time in case 0, where it yields a latency, and the record or event time in the
    * other cases.
    */
   public final long timestampMillis;


   @Override
   public final void run() {
      switch(this.taskType) {
      case 0:
         SdkInitManager manager = (SdkInitManager)this.firstArg;
         Object lock = this.secondArg;
         com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 future = (com.google.android.gms.internal.ads.u3007u3007088u3007OO_2)this.thirdArg;
         String adapterName = (String)this.fourthArg;
         long startMillis = this.timestampMillis;
         // Fails with NullPointerException before the lock is taken, so nothing is recorded for a
         // null manager.
         Objects.requireNonNull(manager);
         synchronized(lock) {
            // Checking isDone under the shared lock means the failure is recorded only if the
            // future has not already been completed. For example, started at 1000 and run at 1350,
            // latency is 350, narrowed to int.
            if(!future.isDone()) {
               String description = XorCodec.decode("", "");
               int latency = (int)(SignalServices.instance.buildInfo.currentTimeMillis() - startMillis);
               manager.flagEntries.put(adapterName, new ParcelableOption(adapterName, false, latency, description));
               manager.flagRefresher.addPairEntry(adapterName, XorCodec.decode("", ""));
               manager.signalCollector.o〇8oo〇O8(new ActionRunner2(adapterName, XorCodec.decode("", ""), 2));
               future.〇O8(Boolean.FALSE);
            }

            return;
         }
      case 1:
         InitializerProvider.initialize();
         // With the settings flag enabled, only the property path runs and the screen tracker is
         // not touched.
         if(((AppServiceStub)this.thirdArg).appServices.getSettings().isEnabled(null, CacheConfigs.trueFlagConfigN)) {
            String value = (String)this.fourthArg;
            // A null value applies a null record; otherwise the record is built from secondArg,
            // the value and the timestamp.
            if(value == null) {
               ((AppServiceStub)this.thirdArg).appServices.applyProperty((String)this.firstArg, null);
            } else {
               PropertyRecord record = new PropertyRecord((String)this.secondArg, value, this.timestampMillis);
               ((AppServiceStub)this.thirdArg).appServices.applyProperty((String)this.firstArg, record);
            }
         } else {
            String value = (String)this.fourthArg;
            ScreenTracker tracker;
            String name;
            // A null value passes the firstArg name to setScreenName with null; otherwise
            // checkState runs and the name is stored directly under the tracker's monitor.
            if(value == null) {
               tracker = ((AppServiceStub)this.thirdArg).appServices.appService.screenTracker;
               name = (String)this.firstArg;
               tracker.setScreenName(name, null);
            } else {
               name = (String)this.secondArg;
               tracker = ((AppServiceStub)this.thirdArg).appServices.appService.screenTracker;
               String screenName = (String)this.firstArg;
               tracker.checkState();
               synchronized(tracker) {
                  String previous = tracker.currentScreenName;
                  if(previous != null) {
                     // The comparison result is not used.
                     previous.equals(screenName);
                  }

                  tracker.currentScreenName = screenName;
               }
            }
         }
         return;
      case 2:
         ((EventManager)this.thirdArg).setUserPropertyInternal((String)this.fourthArg, (String)this.firstArg, this.secondArg, this.timestampMillis);
         return;
      // Reached by the type 3 constructor and by any other taskType value.
      default:
         ScreenTracker screenTracker = (ScreenTracker)this.fourthArg;
         Bundle bundle = (Bundle)this.firstArg;
         PropertyRecord firstRecord = (PropertyRecord)this.secondArg;
         PropertyRecord secondRecord = (PropertyRecord)this.thirdArg;
         long eventTime = this.timestampMillis;
         // Both keys are removed from the caller's bundle in place before it is passed on.
         bundle.remove(XorCodec.decode("", ""));
         bundle.remove(XorCodec.decode("", ""));
         screenTracker.sendScreenEvent(firstRecord, secondRecord, eventTime, true, screenTracker.service.〇o08o().〇0o(null, XorCodec.decode("", ""), bundle, null, false));
         return;
      }
   }

   /**
    * Slots follow argument order here, unlike the other constructors.
    */
   public TaskRunnable5(SdkInitManager manager, Object lock, com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 future, String adapterName, long startMillis) {
      this.taskType = 0;
      this.firstArg = manager;
      this.secondArg = lock;
      this.thirdArg = future;
      this.fourthArg = adapterName;
      this.timestampMillis = startMillis;
   }

   /**
    * The stub goes to thirdArg and the value to fourthArg, matching the casts in case 1.
    */
   public TaskRunnable5(AppServiceStub stub, String value, String first, String second, long timestampMillis) {
      this.taskType = 1;
      this.thirdArg = stub;
      this.fourthArg = value;
      this.firstArg = first;
      this.secondArg = second;
      this.timestampMillis = timestampMillis;
   }

   public TaskRunnable5(EventManager eventManager, String origin, String name, Object value, long timestampMillis) {
      this.taskType = 2;
      this.thirdArg = eventManager;
      this.fourthArg = origin;
      this.firstArg = name;
      this.secondArg = value;
      this.timestampMillis = timestampMillis;
   }

   /**
    * The tracker lands in fourthArg and the bundle in firstArg, which the default branch reads
    * back.
    */
   public TaskRunnable5(ScreenTracker tracker, Bundle bundle, PropertyRecord firstRecord, PropertyRecord secondRecord, long timestampMillis) {
      this.taskType = 3;
      this.fourthArg = tracker;
      this.firstArg = bundle;
      this.secondArg = firstRecord;
      this.thirdArg = secondRecord;
      this.timestampMillis = timestampMillis;
   }
}
