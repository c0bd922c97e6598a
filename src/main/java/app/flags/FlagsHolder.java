/*
 * Singleton that supplies an EnabledCheck. It builds it once from a TrueFlagHolder wrapped in a
 * ValueHolder and passed through CollectionUtils.ensureSerializable.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class FlagsHolder implements Provider2 {
    public static final FlagsHolder INSTANCE = new FlagsHolder();
    public final Provider2 provider;

    public FlagsHolder() {
        TrueFlagHolder zeros = new TrueFlagHolder();
        this.provider = CollectionUtils.ensureSerializable(new ValueHolder(zeros));
    }

    public static boolean isReady() {
        // The result of isEnabled is discarded; the method returns true whenever the call
        // completes, and exceptions propagate.
        INSTANCE.get2().isEnabled();
        return true;
    }

    @Override
    public final EnabledCheck get2() {
        // The cast raises ClassCastException if the wrapped provider yields anything but an
        // EnabledCheck.
        return (EnabledCheck) provider.get2();
    }
}
