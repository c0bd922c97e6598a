/*
 * Level-gated wrappers over android.util.Log that send every entry under one tag decoded by
 * XorCodec. Each message method first asks isLoggable with the Android priority for its level: 2
 * verbose, 3 debug, 4 info, 5 warn, 6 error. Verbose also needs BooleanFlags.enabled. A message
 * longer than 4000 characters goes through lineSplitCache, and each returned piece is logged as
 * its own entry; shorter messages are logged in one call. The Throwable variants never split.
 * warnWithCaller tags a warning with a caller line number from withCallerLine.
 */
package app.util3;

import ads.core.BooleanFlags;
import ads.core.JoinedStrings;

import app.json.JsonConverter;
import app.strings.XorCodec;

import android.util.Log;

import java.util.Iterator;

public final class AppLog {
   // Splits long messages into chunks that fit into a single log entry.
   public static final androidx.appcompat.widget.o0o8u3007_2 lineSplitCache = new androidx.appcompat.widget.o0o8u3007_2(new JsonConverter(5));

   public AppLog() {
   }

   public static void debug(String message) {
      if (isLoggable(3)) {
         // A null message takes the else branch and reaches Log.d unchanged. Only lengths above
         // 4000 split: a 4001-character message is chunked, while a 4000-character one is logged
         // directly.
         if (message != null && message.length() > 4000) {
            boolean firstPart = true;
            // The cast relies on the splitter returning a JoinedStrings; any other type throws
            // ClassCastException here.
            Iterator parts = ((JoinedStrings)lineSplitCache.O〇〇〇o(message)).iterator();

            while(parts.hasNext()) {
               String part = (String)parts.next();
               boolean nextFirst = firstPart;
               if (firstPart) {
                  Log.d(XorCodec.decode("", ""), part);
                  nextFirst = false;
               } else {
                  Log.d(XorCodec.decode("", ""), part);
               }

               firstPart = nextFirst;
            }
         } else {
            Log.d(XorCodec.decode("", ""), message);
         }
      }

   }

   /**
    * Logs the message and stack trace in one entry, with no length check or splitting.
    */
   public static void debugThrowable(String message, Throwable throwable) {
      if (isLoggable(3)) {
         Log.d(XorCodec.decode("", ""), message, throwable);
      }

   }

   public static void error(String message) {
      if (isLoggable(6)) {
         if (message != null && message.length() > 4000) {
            boolean firstPart = true;
            Iterator parts = ((JoinedStrings)lineSplitCache.O〇〇〇o(message)).iterator();

            while(parts.hasNext()) {
               String part = (String)parts.next();
               boolean nextFirst = firstPart;
               if (firstPart) {
                  Log.e(XorCodec.decode("", ""), part);
                  nextFirst = false;
               } else {
                  Log.e(XorCodec.decode("", ""), part);
               }

               firstPart = nextFirst;
            }
         } else {
            Log.e(XorCodec.decode("", ""), message);
         }
      }

   }

   public static void errorThrowable(String message, Throwable throwable) {
      if (isLoggable(6)) {
         Log.e(XorCodec.decode("", ""), message, throwable);
      }

   }

   /**
    * Overload with the same behaviour as errorThrowable, so both names reach one gate and one tag.
    */
   public static void error(String message, Throwable throwable) {
      errorThrowable(message, throwable);
   }

   public static void info(String message) {
      if (isLoggable(4)) {
         if (message != null && message.length() > 4000) {
            boolean firstPart = true;
            Iterator parts = ((JoinedStrings)lineSplitCache.O〇〇〇o(message)).iterator();

            while(parts.hasNext()) {
               String part = (String)parts.next();
               boolean nextFirst = firstPart;
               if (firstPart) {
                  Log.i(XorCodec.decode("", ""), part);
                  nextFirst = false;
               } else {
                  Log.i(XorCodec.decode("", ""), part);
               }

               firstPart = nextFirst;
            }
         } else {
            Log.i(XorCodec.decode("", ""), message);
         }
      }

   }

   // Warnings and errors are always logged; lower levels only when enabled for the tag.
   public static boolean isLoggable(int level) {
      boolean loggable = true;
      // Levels 5 and 6 skip the tag query entirely. For a lower level the result is whatever
      // Log.isLoggable reports for the decoded tag; for example, level 3 returns false unless the
      // tag is enabled for debug.
      if (level < 5 && !Log.isLoggable(XorCodec.decode("", ""), level)) {
         loggable = false;
      }

      return loggable;
   }

   public static boolean isDebugEnabled() {
      return isLoggable(3);
   }

   public static boolean isVerboseEnabled() {
      // Both conditions must hold. The flag's value is unboxed from Boolean, so it has to be
      // non-null for this call to return rather than throw.
      return isLoggable(2) && (Boolean)BooleanFlags.enabled.get();
   }

   // Appends the caller's line number to the message.
   public static String withCallerLine(String message) {
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      String result = message;
      // Reads frame index 3 of the current thread's trace. With fewer than four frames the message
      // is returned unchanged, and that includes a null message.
      if (stackTrace.length >= 4) {
         int lineNumber = stackTrace[3].getLineNumber();
         // message.length() throws on null, so callers must pass non-null text once the trace is
         // deep enough. The extra 13 characters are only the initial builder capacity for the
         // separator and the number.
         StringBuilder builder = new StringBuilder(message.length() + 13);
         builder.append(message);
         builder.append(XorCodec.decode("", ""));
         builder.append(lineNumber);
         result = builder.toString();
      }

      return result;
   }

   public static void verbose(String message) {
      if (isVerboseEnabled()) {
         if (message != null && message.length() > 4000) {
            boolean firstPart = true;
            Iterator parts = ((JoinedStrings)lineSplitCache.O〇〇〇o(message)).iterator();

            while(parts.hasNext()) {
               String part = (String)parts.next();
               boolean nextFirst = firstPart;
               if (firstPart) {
                  Log.v(XorCodec.decode("", ""), part);
                  nextFirst = false;
               } else {
                  Log.v(XorCodec.decode("", ""), part);
               }

               firstPart = nextFirst;
            }
         } else {
            Log.v(XorCodec.decode("", ""), message);
         }
      }

   }

   public static void verboseThrowable(String message, Throwable throwable) {
      if (isVerboseEnabled()) {
         Log.v(XorCodec.decode("", ""), message, throwable);
      }

   }

   public static void warn(String message) {
      if (isLoggable(5)) {
         if (message != null && message.length() > 4000) {
            boolean firstPart = true;
            Iterator parts = ((JoinedStrings)lineSplitCache.O〇〇〇o(message)).iterator();

            while(parts.hasNext()) {
               String part = (String)parts.next();
               boolean nextFirst = firstPart;
               if (firstPart) {
                  Log.w(XorCodec.decode("", ""), part);
                  nextFirst = false;
               } else {
                  Log.w(XorCodec.decode("", ""), part);
               }

               firstPart = nextFirst;
            }
         } else {
            Log.w(XorCodec.decode("", ""), message);
         }
      }

   }

   public static void warnThrowable(String message, Throwable throwable) {
      if (isLoggable(5)) {
         Log.w(XorCodec.decode("", ""), message, throwable);
      }

   }

   /**
    * isLoggable(5) always returns true, so this branch is always taken. Only the choice between
    * the Throwable and plain variants depends on the arguments.
    */
   public static void warnWithCaller(String message, Throwable throwable) {
      if (isLoggable(5)) {
         if (throwable != null) {
            warnThrowable(withCallerLine(message), throwable);
         } else {
            warn(withCallerLine(message));
         }
      }

   }
}
