/*
 * Supplies the extras field of the given module each time get is called.
 */
package ads.core;

public final class ModuleProvider implements TypedCallback {
    public final AdConfig3 module;

    public ModuleProvider(final AdConfig3 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return this.module.extras;
    }
}
