/*
 * Exposes a FeatureCheck through one shared instance. Its delegate wraps a MultiBoolFlagHolder in
 * a ValueHolder passed through CollectionUtils.ensureSerializable.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class SecondaryProvider implements Provider2 {
    public static final SecondaryProvider INSTANCE = new SecondaryProvider();

    // Touches the flag source so that it gets loaded; always reports true.
    public static boolean isAvailable() {
        SecondaryProvider.INSTANCE.get2().isSupported();
        return true;
    }

    public final Provider2 delegate;

    public SecondaryProvider() {
        MultiBoolFlagHolder provider = new MultiBoolFlagHolder();
        ValueHolder wrapper = new ValueHolder(provider);
        this.delegate = CollectionUtils.ensureSerializable(wrapper);
    }

    @Override
    public final FeatureCheck get2() {
        // Each call asks the delegate again and casts the result to FeatureCheck.
        return (FeatureCheck) delegate.get2();
    }
}
