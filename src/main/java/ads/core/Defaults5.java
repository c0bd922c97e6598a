/*
 * Holds one shared ProviderSwitch, built with argument 0 when the class loads.
 */
package ads.core;

public final class Defaults5 {
  public static final ProviderSwitch DEFAULT = new ProviderSwitch(0);
}
