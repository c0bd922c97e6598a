/*
 * IOException with static factories that each return a new instance carrying a fixed decoded
 * message, plus a factory returning a fresh ErrorBuilder. fromCache is a mutable public field that
 * starts false; no constructor here sets it.
 */
package ads.core;

import java.io.IOException;

public class MalformedUtf8Exception extends IOException {
   public boolean fromCache;

   public MalformedUtf8Exception(String message) {
      super(message);
   }

   public MalformedUtf8Exception(IOException cause) {
      // The message is copied from the cause so getMessage matches the wrapped exception; a null
      // cause throws NullPointerException at cause.getMessage().
      super(cause.getMessage(), cause);
   }

   public static ErrorBuilder builder() {
      StringTable.StringDecoder.decode("", "");
      return new ErrorBuilder();
   }

   public static MalformedUtf8Exception invalidResponse() {
      return new MalformedUtf8Exception(StringTable.StringDecoder.decode("", ""));
   }

   public static MalformedUtf8Exception timeout() {
      return new MalformedUtf8Exception(StringTable.StringDecoder.decode("", ""));
   }

   public static MalformedUtf8Exception network() {
      return new MalformedUtf8Exception(StringTable.StringDecoder.decode("", ""));
   }

   public static MalformedUtf8Exception parseFailure() {
      return new MalformedUtf8Exception(StringTable.StringDecoder.decode("", ""));
   }

   public static MalformedUtf8Exception authFailure() {
      return new MalformedUtf8Exception(StringTable.StringDecoder.decode("", ""));
   }

   public static MalformedUtf8Exception configFailure() {
      return new MalformedUtf8Exception(StringTable.StringDecoder.decode("", ""));
   }

   public static MalformedUtf8Exception unknownError() {
      return new MalformedUtf8Exception(StringTable.StringDecoder.decode("", ""));
   }
}
