/*
 * Holds what one renderer's loader subgraph is built from: the app module, the parent IxroLinImpl
 * graph, the renderer's data and its overlay container. All four are final and set once in the
 * constructor, so a different renderer needs a new instance.
 */
package ixrolin;

import ads.core.AppComponent2;

// The loader subgraph of one renderer of the ad request graph.
public final class AdRequestSubcomponentImpl extends AdRequestSubcomponent {
    public final AppComponent2 appModule;
    public final IxroLinImpl parent;
    public final com.google.android.gms.internal.ads.Ou30070880_2 rendererData;
    public final OverlayContainer overlayContainer;

    public AdRequestSubcomponentImpl(AppComponent2 appModule, IxroLinImpl parent,
            com.google.android.gms.internal.ads.Ou30070880_2 rendererData, OverlayContainer overlayContainer) {
        this.appModule = appModule;
        this.parent = parent;
        this.rendererData = rendererData;
        this.overlayContainer = overlayContainer;
    }
}
