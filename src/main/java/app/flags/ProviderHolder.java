/*
 * Singleton provider whose get2 forwards to a delegate built from a TrueFlagHolder wrapped in a
 * ValueHolder and passed through CollectionUtils.ensureSerializable, casting the result to
 * EnabledCheck.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class ProviderHolder implements Provider2 {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final Provider2 delegate;

    public ProviderHolder() {
        TrueFlagHolder holder = new TrueFlagHolder();
        ValueHolder valueHolder = new ValueHolder(holder);
        this.delegate = CollectionUtils.ensureSerializable(valueHolder);
    }

    @Override
    public final EnabledCheck get2() {
        return (EnabledCheck) this.delegate.get2();
    }
}
