/*
 * Holds a single shared SwitchSupplier created with argument 1.
 */
package ads.core;

public final class ConstantsHolder7 {
    public static final SwitchSupplier DEFAULT = new SwitchSupplier(1);
}
