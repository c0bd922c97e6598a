/*
 * Converter bound to ByteTransform for both its bound class and its value class. Each convert call
 * wraps the given adapter holder in a new HolderWrapper.
 */
package ads.core;

import java.util.logging.Logger;

/** Wraps holders into {@link HolderWrapper} instances. */
public final class ProtoFactory implements TypeConverter2 {
    static {
        // The logger is looked up and discarded, so the only effect is creating the named logger
        // when the class loads.
        Logger.getLogger(ProtoFactory.class.getName());
    }

    public ProtoFactory() {}

    @Override
    public Class< ByteTransform> getBoundClass() {
        return ByteTransform.class;
    }

    @Override
    public Class< ByteTransform> getValueClass() {
        return ByteTransform.class;
    }

    @Override
    public Object convert(MediationAdapterHolder adapter) {
        return new HolderWrapper(adapter);
    }
}
