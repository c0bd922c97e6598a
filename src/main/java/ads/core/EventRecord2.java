/*
 * Error reporter that waits for a shared readiness gate and, when reporting is enabled, serialises
 * an ErrorReport holding the package name, the timestamp, an optional detail and, for an
 * exception, its stack trace and class name. The bytes go to the shared EventLogger together with
 * the event type and code. Construction queues a TaskRunnable for this instance on the context's
 * executor. getRandom hands out one lazily created Random shared by all callers.
 */
package ads.core;

import ads.overlay.TaskRunnable;
import android.os.ConditionVariable;
import android.os.RemoteException;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.Random;

import strings.StringDecoder;

public final class EventRecord2 {
   /**
    * It is static, so opening the condition once releases the waiting calls of every instance.
    */
   public static final ConditionVariable ready = new ConditionVariable();
   public static volatile EventLogger logger = null;
   public static volatile Random random = null;
   /**
    * The flag is boxed, so it can still be unset; reportEvent unboxes it, and a null value throws
    * inside the try, which drops the report.
    */
   public volatile Boolean enabled;
   public final DexCacheLoader context;

   public EventRecord2(DexCacheLoader context) {
      this.context = context;
      // The queued task receives this instance before the constructor has returned.
      context.executor.execute(new TaskRunnable(this));
   }

   public static Random getRandom() {
      // Double-checked locking on the class creates the Random only once, even under concurrent
      // first calls.
      if (random == null) {
         synchronized(EventRecord2.class) {
            if (random == null) {
               random = new Random();
            }
         }
      }
      return random;
   }

   public final void reportEvent(int eventType, int eventCode, long timestamp, String detail, Exception error) {
      try {
         // The wait has no timeout, so a report made before the gate opens holds its thread until
         // the gate opens.
         ready.block();
         if (this.enabled && logger != null) {
            MessageBuilderBase builder = ErrorReport.newBuilder();
            String packageName = this.context.appContext.getPackageName();
            if (builder.isBuilt) {
               builder.copyOnWrite();
               builder.isBuilt = false;
            }
            ErrorReport.setPackageName((ErrorReport)builder.instance, packageName);
            if (builder.isBuilt) {
               builder.copyOnWrite();
               builder.isBuilt = false;
            }
            ErrorReport.setTimestamp((ErrorReport)builder.instance, timestamp);
            // A null detail, or a null error, simply leaves those fields unset in the report.
            if (detail != null) {
               if (builder.isBuilt) {
                  builder.copyOnWrite();
                  builder.isBuilt = false;
               }
               ErrorReport.setDetail((ErrorReport)builder.instance, detail);
            }
            if (error != null) {
               // The full stack trace is captured as text by printing it into a StringWriter.
               StringWriter writer = new StringWriter();
               error.printStackTrace(new PrintWriter(writer));
               String stackTrace = writer.toString();
               if (builder.isBuilt) {
                  builder.copyOnWrite();
                  builder.isBuilt = false;
               }
               ErrorReport.setStackTrace((ErrorReport)builder.instance, stackTrace);
               String name = error.getClass().getName();
               if (builder.isBuilt) {
                  builder.copyOnWrite();
                  builder.isBuilt = false;
               }
               ErrorReport.setExceptionName((ErrorReport)builder.instance, name);
            }
            // The logger is read once into a local, so a concurrent change of the static field
            // cannot split one send across two loggers.
            EventLogger eventLogger = logger;
            byte[] payload = ((ErrorReport)builder.build()).toByteArray();
            Objects.requireNonNull(eventLogger);
            try {
               // A code of -1 is sent as 0: reportEvent(5, -1, ...) logs event type 5 with code 0.
               if (eventCode == -1) {
                  eventCode = 0;
               }
               try {
                  if (false) {
                     throw (RemoteException)null;
                  }
                  // When the logger is not available, the payload is dropped without any error.
                  if (eventLogger.available) {
                     eventLogger.builder.setPayload(payload);
                     eventLogger.builder.setEventCode(eventCode);
                     eventLogger.builder.setEventType(eventType);
                     eventLogger.builder.setExtras(null);
                     eventLogger.builder.send();
                  }
               } catch (RemoteException remoteError) {
                  Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""), remoteError);
               }
               return;
            } catch (Throwable failure) {
               throw failure;
            }
         }
      } catch (Exception ignored) {
         // failures while reporting are ignored
      }
   }
}
