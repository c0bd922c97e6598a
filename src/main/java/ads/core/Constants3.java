/*
 * Holds one shared SwitchProvider built with the value 0.
 */
package ads.core;

public final class Constants3 {
  public static final SwitchProvider ZERO = new SwitchProvider(0);
}
