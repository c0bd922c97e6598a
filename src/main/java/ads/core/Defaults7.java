/*
 * Holds one shared ObjectFactory4, created when this class is first initialized.
 */
package ads.core;

public final class Defaults7 {
  public static final ObjectFactory4 DEFAULT_INSTANCE = new ObjectFactory4();
}
