/*
 * Builds a RenderContext from six injected providers, pulling one value from each provider on
 * every get call.
 */
package ads.core;

import android.content.Context;

import app.util3.AdDebugMenu;

import java.util.concurrent.Executor;

public final class ServiceFactory implements TypedCallback<RenderContext> {

    public final Provider3<IxroLinFactory> cacheProvider;

    public final Provider3<Context> contextProvider;

    public final Provider3<Executor> executorProvider;

    public final Provider3<WebViewFactory> storeProvider;

    public final Provider3<AdResponseParams> optionsProvider;

    public final Provider3<Transformer<RemoteConfig2, AdDebugMenu>> registryProvider;


    /**
     * Each call reads the providers in field order and makes a new RenderContext. Whether parts
     * are shared across calls depends only on what each provider returns.
     */
    @Override
    public final RenderContext get() {
        IxroLinFactory componentFactory = cacheProvider.get();
        Context context = contextProvider.get();
        Executor executor = executorProvider.get();
        WebViewFactory store = storeProvider.get();
        AdResponseParams params = (AdResponseParams) (Object) optionsProvider.get();
        Transformer<RemoteConfig2, AdDebugMenu> transformer = registryProvider.get();
        return new RenderContext(componentFactory, context, executor, store, params, transformer);
    }

    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public ServiceFactory(Provider3<IxroLinFactory> provider1, Provider3<Context> provider2,
            Provider3<Executor> provider3, Provider3<WebViewFactory> provider4, Provider3<AdResponseParams> provider5,
            Provider3<Transformer<RemoteConfig2, AdDebugMenu>> provider6) {

        cacheProvider = provider1;

        contextProvider = provider2;

        executorProvider = provider3;

        storeProvider = provider4;

        optionsProvider = provider5;

        registryProvider = provider6;
    }
}
