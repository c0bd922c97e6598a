/*
 * Wraps the EmptyHolder3 unchanged in a final field set by the constructor; it has no behaviour of
 * its own.
 */
package ads.core;

// Adapts the graph's ad-size holder to the place that takes a cached value source.
public final class HolderAdapter {
    public final EmptyHolder3 holder;

    public HolderAdapter(EmptyHolder3 holder) {
        this.holder = holder;
    }
}
