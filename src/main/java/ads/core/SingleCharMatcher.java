/*
 * Char matcher that accepts exactly one character; its toString renders that character's four
 * 4-bit groups, each looked up in a decoded string.
 */
package ads.core;

import app.strings.XorCodec;
import app.flags.TextFormat;

public final class SingleCharMatcher extends CharMatcher {
   public final char target;

   public SingleCharMatcher(char target) {
      this.target = target;
   }

   @Override
   public final boolean matches(char x) {
      return x == this.target;
   }

   @Override
   public final String toString() {
      char[] chars = new char[6];
      char value = this.target;

      for(int digit = 0; digit < 4; ++digit) {
         chars[5 - digit] = XorCodec.decode("", "").charAt(value & 15);
         value >>= 4;
      }

      String text = String.copyValueOf(chars);
      int length = String.valueOf(text).length();
      String result = TextFormat.concat("", "", new StringBuilder(18 + length), text, "", "");
      return result;
   }
}
