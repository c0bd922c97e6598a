/*
 * Keeps three lists that are indexed alike, one range per index. addRange inserts before the first
 * range whose lower bound exceeds the new low, so ranges with equal lows keep the order they were
 * added in. Overlaps are not checked. Example: with lows 0 and 10, adding low 5 places it at index
 * 1.
 */
package app.metrics;

import java.util.ArrayList;
import java.util.List;

/** The named value ranges of a histogram, kept in ascending order of their lower bounds. */
public final class StatsSource {
    public final List<String> names = new ArrayList<>();
    /** Upper bound of each range (exclusive). */
    public final List<Double> firstValues = new ArrayList<>();
    /** Lower bound of each range (inclusive). */
    public final List<Double> secondValues = new ArrayList<>();

    public StatsSource addRange(String name, double low, double high) {
        int index = 0;
        while (index < names.size() && secondValues.get(index) <= low) {
            index++;
        }
        names.add(index, name);
        firstValues.add(index, high);
        secondValues.add(index, low);
        // Returns this so that ranges can be added in a chain.
        return this;
    }
}
