/*
 * Each get call casts the held ModuleState's source to Context and wraps it in a new
 * ContextHolder2; a source that is not a Context throws ClassCastException.
 */
package ads.core;

import android.content.Context;

public final class ContextSupplier2 implements TypedCallback {

    public final ModuleState factory;

    public ContextSupplier2(ModuleState factory) {
        this.factory = factory;
    }
    @Override
    public final Object get() {
        final ModuleState holder = factory;
        return new  ContextHolder2((Context) holder.source);
    }
}
