/*
 * Wraps one LoadInfo, made with the state and never replaced because the field is final.
 */
package ads.core;

/** The load state of a preloaded-ad cache entry ({@link PreloadCacheEntry}). */
public final class LoaderState {
    public final LoadInfo info = new LoadInfo();
}
