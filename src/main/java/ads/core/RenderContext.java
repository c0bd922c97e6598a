/*
 * Immutable bundle of six collaborators, each a public final field set once in the constructor; it
 * holds no logic of its own, so each user reads only the field it needs.
 */
package ads.core;

import android.content.Context;

import app.util3.AdDebugMenu;

import java.util.concurrent.Executor;

/**
 * What the web-view ads of a request are rendered with: the factory of their component graphs, the
 * application context, the executor that finishes their loading, the factory of their web views, the
 * request's parameters and the maker of the debug menu shown over an ad.
 */
public final class RenderContext {
    public final IxroLinFactory componentFactory;
    public final Context context;
    public final Executor executor;
    public final WebViewFactory viewFactory;
    public final AdResponseParams params;
    /**
     * Turns a RemoteConfig2 into an AdDebugMenu through Transformer, so a menu is built per config
     * rather than stored here.
     */
    public final Transformer<RemoteConfig2, AdDebugMenu> menuFactory;

    public RenderContext(IxroLinFactory componentFactory, Context context, Executor executor, WebViewFactory viewFactory,
            AdResponseParams params, Transformer<RemoteConfig2, AdDebugMenu> menuFactory) {
        this.componentFactory = componentFactory;
        this.context = context;
        this.executor = executor;
        this.viewFactory = viewFactory;
        this.params = params;
        this.menuFactory = menuFactory;
    }
}
