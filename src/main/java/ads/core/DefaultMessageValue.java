/*
 * MessageValue implementation that stores the MediationAdapterHolder it is given and defines no
 * methods of its own.
 */
package ads.core;

// The MessageValue primitive of a key set: it only keeps the set's primitives.
public final class DefaultMessageValue implements MessageValue {
    public final MediationAdapterHolder primitives;

    public DefaultMessageValue(MediationAdapterHolder primitives) {
        this.primitives = primitives;
    }
}
