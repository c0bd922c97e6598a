/*
 * Holds a shared default settings instance built with the argument 1.
 */
package ads.core;

public final class ConfigHolder5 {
  public static final Settings2 defaultLimiter = new Settings2(1);
}
