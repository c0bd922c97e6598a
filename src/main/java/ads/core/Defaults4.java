/*
 * Holds one shared ScopedSupplier, constructed with the argument 1, for use as a default.
 */
package ads.core;

public final class Defaults4 {

  public static final ScopedSupplier DEFAULT = new ScopedSupplier(1);
}
