/*
 * Holds one shared ExecutorSupplier, built with argument 1 when the class initialises.
 */
package ads.core;

public final class FactoryHolder {
   public static final ExecutorSupplier DEFAULT_FACTORY = new ExecutorSupplier(1);
}
