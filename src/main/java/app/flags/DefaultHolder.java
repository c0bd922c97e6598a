package app.flags;

import app.support.util.Utf8Utils;

public final class DefaultHolder implements Provider2 {
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    public final Provider2 delegate;

    public DefaultHolder() {
        this.delegate = Utf8Utils.CollectionUtils.ensureSerializable(new ValueHolder(new BooleanFlags()));
    }

    public static boolean ensureInitialized() {
        INSTANCE.get2().init();
        return true;
    }

    @Override
    public final ProvidedValue get2() {
        return (ProvidedValue) delegate.get2();
    }
}
