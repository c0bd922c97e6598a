package ads.core;

import android.content.Context;

public final class ContextFactory2 implements Factory {
    public final Provider2<Context> contextProvider;

    @Override
    public final Object get() {
        Context ctx = ((ContextProvider)contextProvider).getContext();
        return new ContextBinding(ctx);
    }

    public ContextFactory2(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
