/*
 * Supplies a new RemoteCallHandler on request, built from a Context and an IxroLinFactory2 store
 * that two injected providers return.
 */
package ads.core;

import android.content.Context;

public final class AdServiceFactory implements TypedCallback<RemoteCallHandler> {
    public final Provider3<Context> contextProvider;
    public final Provider3<IxroLinFactory2> storeProvider;

    @Override
    public final RemoteCallHandler get() {
        Context context = this.contextProvider.get();
        IxroLinFactory2 store = this.storeProvider.get();
        return new RemoteCallHandler(context, store);
    }

    public AdServiceFactory(Provider3<Context> contextProvider, Provider3<IxroLinFactory2> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }
}
