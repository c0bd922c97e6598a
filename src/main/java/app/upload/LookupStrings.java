/*
 * Holds two fixed string arrays, names and keys, of equal length. Both are built once, when the
 * class is initialized, by decoding each entry with XorCodec. Every later read uses those same
 * decoded values. The arrays are exposed as public static fields and no method is involved.
 */
package app.upload;

import app.strings.XorCodec;

public final class LookupStrings {
   public static final String[] names;
   public static final String[] keys;

   static {
      String[] nameValues = new String[]{XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")};
      names = nameValues;
      String[] keyValues = new String[]{XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")};
      keys = keyValues;
   }
}
