/*
 * Supplies the ProvidedValue held in the source's primary field after handing it to a static
 * helper. A primary of another type throws ClassCastException.
 */
package ads.core;

import app.flags.ProvidedValue;

public final class ValueSupplier7 implements TypedCallback {
    public final TaskRunnable2 source;

    @Override
    public final Object get() {
        ProvidedValue first = (ProvidedValue) source.primary;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(first);

        return first;
    }

    public ValueSupplier7(TaskRunnable2 source) {
        this.source = source;
    }
}
