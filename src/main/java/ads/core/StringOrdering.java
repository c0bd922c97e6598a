/*
 * Compares by indexOf difference, so null or unknown ratings (index -1) sort before every listed
 * one and tie with each other.
 */
package ads.core;

import ads.signal.ValueList;

import java.util.Comparator;

/** Orders content ratings by their place in ValueList.DEFAULT_VALUES; none, or one not in that list, comes first. */
public final class StringOrdering implements Comparator<String> {
    public static final StringOrdering INSTANCE = new StringOrdering();

    @Override
    public int compare(String first, String second) {
        return ValueList.DEFAULT_VALUES.indexOf(first) - ValueList.DEFAULT_VALUES.indexOf(second);
    }
}
