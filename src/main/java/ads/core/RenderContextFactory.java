/*
 * Provider that makes a new BannerRenderContext on each get(), combining the component context's
 * view with values newly taken from the context and screen-info providers.
 */
package ads.core;

import android.content.Context;

/** Builds the render context of a banner of an adapter's graph ({@link IxroLinAdapter}) from its component's view. */
public final class RenderContextFactory implements TypedCallback<BannerRenderContext> {
    public final ComponentContext componentContext;
    public final Provider3<Context> contextProvider;
    public final Provider3 screenInfoProvider;

    public RenderContextFactory(ComponentContext componentContext, Provider3<Context> contextProvider,
            Provider3 screenInfoProvider) {
        this.componentContext = componentContext;
        this.contextProvider = contextProvider;
        this.screenInfoProvider = screenInfoProvider;
    }

    @Override
    public final BannerRenderContext get() {
        // The view is read when get() runs, not in the constructor, so a view set on the component
        // context later is picked up.
        return new BannerRenderContext(this.componentContext.view, this.contextProvider.get(),
                this.screenInfoProvider.get());
    }
}
