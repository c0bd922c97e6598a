/*
 * Every get() builds a new ComponentInfo with the same module and whatever sourceProvider returns
 * at that call, so the source is fetched at each call, not at construction.
 */
package ads.core;

// Builds the ComponentInfo from the module state and the buffer source.
public final class ComponentInfoProvider implements TypedCallback<ComponentInfo> {
    public final ModuleState module;
    public final Provider3<com.google.android.gms.internal.ads.oOo8O_2> sourceProvider;

    public ComponentInfoProvider(ModuleState module, Provider3<com.google.android.gms.internal.ads.oOo8O_2> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final ComponentInfo get() {
        return new ComponentInfo(module, sourceProvider.get());
    }
}
