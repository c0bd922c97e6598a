/*
 * Exposes ExecutorHolder.direct as a shared constant; the private constructor keeps the class from
 * being instantiated.
 */
package ads.core;

import java.util.concurrent.Executor;

// The executor bindings use by default: it runs the bound value's work in place.
public final class BindingDefaults {
    public static final Executor DEFAULT = ExecutorHolder.direct;

    private BindingDefaults() {
    }
}
