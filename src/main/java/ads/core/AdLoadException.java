/*
 * IOException whose message is a fixed decoded prefix, optionally followed by caller text; the
 * cause is always kept.
 */
package ads.core;

import java.io.IOException;

public final class AdLoadException extends IOException {
   public AdLoadException(String message, Throwable cause) {
      super(withPrefix(message), cause);
   }

   private static String withPrefix(String message) {
      String text = String.valueOf(message);
      String prefix = StringTable.StringDecoder.decode("", "");
      String result;
      // String.valueOf turns a null message into "null", so only an empty string yields the bare
      // prefix.
      if (text.length() != 0) {
         result = prefix.concat(text);
      } else {
         result = new String(prefix);
      }

      return result;
   }

   public AdLoadException(Throwable t) {
      super(StringTable.StringDecoder.decode("", ""), t);
   }
}
