/*
 * Holds one CachedValueSupplier shared by all users, created when the class loads.
 */
package ads.core;

public final class SharedInstances2 {

  public static final CachedValueSupplier INSTANCE = new CachedValueSupplier();
}
