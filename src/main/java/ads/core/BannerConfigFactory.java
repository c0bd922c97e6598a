/*
 * Adapts the session and two providers into a supplier of banner configs for the graph.
 */
package ads.core;

import android.content.Context;

// Builds the banner's config from the session's layout, the context and the screen state.
public final class BannerConfigFactory implements TypedCallback<BannerConfig> {
    public final SessionContext session;
    public final Provider3<Context> contextProvider;
    public final Provider3<ScreenState> screenStateProvider;

    public BannerConfigFactory(SessionContext session, Provider3<Context> contextProvider, Provider3<ScreenState> screenStateProvider) {
        this.session = session;
        this.contextProvider = contextProvider;
        this.screenStateProvider = screenStateProvider;
    }

    @Override
    public final BannerConfig get() {
        // A new config on every call, with both providers asked again; reading session.layoutInfo
        // here, not in the constructor, picks up a layout set after this factory was made.
        return new BannerConfig(this.contextProvider.get(), this.session.layoutInfo, this.screenStateProvider.get());
    }
}
