/*
 * Carries the overlay ad type as an int mode, fixed at construction.
 */
package ads.core;

// The module of an ad adapter's graph that tells which type of overlay ad the graph shows.
public final class AdTypeModule {
    public final int mode;

    public AdTypeModule(int mode) {
        this.mode = mode;
    }
}
