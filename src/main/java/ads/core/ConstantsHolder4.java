/*
 * Holds one string constant, decoded once when the class initializes.
 */
package ads.core;

import java.util.HashSet;

public final class ConstantsHolder4 {
  public static final String DEFAULT_PREFIX;

  static {
    new HashSet<>();
    DEFAULT_PREFIX = StringTable.StringDecoder.decode(
                                                      "", "");
  }
}
