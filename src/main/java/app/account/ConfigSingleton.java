/*
 * Lazily creates one shared ConfigSingleton under the class lock; config starts null, while
 * DEFAULT_CONFIG holds zero and false values.
 */
package app.account;

public final class ConfigSingleton {
  public static final ParcelFlags DEFAULT_CONFIG =
      new ParcelFlags(0, false, false, 0, 0);

  public ParcelFlags config;

  public static ConfigSingleton instance = null;

  public static synchronized ConfigSingleton getInstance() {
    if (instance == null) {
      instance = new ConfigSingleton();
    }
    return instance;
  }
}
