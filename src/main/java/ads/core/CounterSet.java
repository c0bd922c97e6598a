/*
 * Mutable holder of seven public int fields with no behavior of its own; every field starts at 0.
 */
package ads.core;

public final class CounterSet {
    public int width;
    public int height;
    public int bottom;
    public int gravity;
    public int left;
    public int right;
    public int top;
}
