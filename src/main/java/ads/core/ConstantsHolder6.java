/*
 * Holds one shared default OptionValue built with the argument 1.
 */
package ads.core;

public final class ConstantsHolder6 {
  public static final OptionValue DEFAULT = new OptionValue(1);
}
