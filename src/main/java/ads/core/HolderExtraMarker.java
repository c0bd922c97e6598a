/*
 * ExtraMarker declares no methods to implement, so the class only stores the
 * MediationAdapterHolder it is built with.
 */
package ads.core;

// The primitive of a key set whose primitive type (ExtraMarker) has no operations: it only keeps the set.
public final class HolderExtraMarker implements ExtraMarker {
    public final MediationAdapterHolder primitives;

    public HolderExtraMarker(MediationAdapterHolder primitives) {
        this.primitives = primitives;
    }
}
