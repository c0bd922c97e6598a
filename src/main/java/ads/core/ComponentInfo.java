/*
 * An immutable pair built by ComponentInfoProvider; both references are kept exactly as passed in.
 */
package ads.core;

// The module state of the root component together with its buffer source.
public final class ComponentInfo {
    public final ModuleState module;
    public final com.google.android.gms.internal.ads.oOo8O_2 source;

    public ComponentInfo(ModuleState module, com.google.android.gms.internal.ads.oOo8O_2 source) {
        this.module = module;
        this.source = source;
    }
}
