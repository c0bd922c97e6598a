/*
 * Process-wide Provider2 whose get2 forwards to a wrapped ValueHolder around a BooleanFlag2 and
 * casts the result to FlagProvider.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class SharedProvider implements Provider2 {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final Provider2 delegate;

    public SharedProvider() {
        this.delegate = CollectionUtils.ensureSerializable(new ValueHolder(new BooleanFlag2()));
    }

    @Override
    public final Object get2() {
        return (FlagProvider) this.delegate.get2();
    }
}
