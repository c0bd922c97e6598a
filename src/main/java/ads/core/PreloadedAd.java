/*
 * Immutable pair of a loaded ad result and the waiting request's task, both set once in the
 * constructor.
 */
package ads.core;

/**
 * What a preload of an ad format hands the request that waited for it: the loaded ad ({@code handle})
 * and the waiting request's task ({@code tag}), whose parameters finish the request.
 */
public final class PreloadedAd {
    public final AdLoadResult handle;
    public final AsyncTaskHost tag;

    public PreloadedAd(AdLoadResult handle, AsyncTaskHost tag) {
        this.handle = handle;
        this.tag = tag;
    }
}
