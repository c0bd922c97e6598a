package ixrolin;

import ads.core.AdRequestController;
import ads.core.AdResponseParams;

// The ad request graph as its users see it: the request controller, a loader subgraph per
// renderer, the request's signal sources, its listener and its renderer parameters.
public abstract class IxroLin {
    public abstract AdRequestController<LoadRequest> getLoader();

    public abstract AdRequestSubcomponent createLoader(com.google.android.gms.internal.ads.Ou30070880_2 rendererData,
            OverlayContainer overlayContainer);

    public abstract SignalProviderSet getRequestSource();

    public abstract ComponentListener getListener();

    public abstract AdResponseParams getRenderer();
}
