package app.flags;

import app.support.util.Utf8Utils;

public final class SharedProvider implements Provider2 {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final Provider2 delegate;

    public SharedProvider() {
        this.delegate = Utf8Utils.CollectionUtils.ensureSerializable(new ValueHolder(new BooleanFlag2()));
    }

    @Override
    public final Object get2() {
        return (FlagProvider2) this.delegate.get2();
    }
}
