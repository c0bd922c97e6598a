/*
 * Read-only view of one counted item; implementations decide where each value comes from.
 */
package ads.core;

/** One entry of a stats snapshot: the kind of thing counted and its size, offset and total. */
public interface StatsEntry {
    Class<?> getType();

    int getSize();

    int getOffset();

    int getTotal();
}
