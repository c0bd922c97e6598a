/*
 * Holds one shared ExecutorSupplier constant, built with the argument 0.
 */
package ads.core;

public final class AdConstants2 {
  public static final ExecutorSupplier DEFAULT_OPTIONS = new ExecutorSupplier(0);
}
