/*
 * Holds eleven Long counters under integer keys 0 to 10. They are filled from the map that the
 * inherited parse builds from a string, and toMap turns them back into such a map. A counter whose
 * key is absent stays null.
 */
package ads.core;

import java.util.HashMap;

public final class MetricsSnapshot extends SerializedMap<Integer, Long> {
    public Long counter0;
    public Long counter1;
    public Long counter2;
    public Long counter3;
    public Long counter4;
    public Long counter5;
    public Long counter6;
    public Long counter7;
    public Long counter8;
    public Long counter9;
    public Long counter10;

    @Override
    public final HashMap<Integer, Long> toMap() {
        // Every key from 0 to 10 is always put, with null values for unset counters.
        HashMap<Integer, Long> result = new HashMap<>();
        result.put(0, counter0);
        result.put(1, counter1);
        result.put(2, counter2);
        result.put(3, counter3);
        result.put(4, counter4);
        result.put(5, counter5);
        result.put(6, counter6);
        result.put(7, counter7);
        result.put(8, counter8);
        result.put(9, counter9);
        result.put(10, counter10);
        return result;
    }

    public MetricsSnapshot(final String str) {
        HashMap<Integer, Long> map = parse(str);

        // A null map from parse leaves all eleven counters null.
        if (map != null) {
            counter0 = map.get(0);
            counter1 = map.get(1);
            counter2 = map.get(2);
            counter3 = map.get(3);
            counter4 = map.get(4);
            counter5 = map.get(5);
            counter6 = map.get(6);
            counter7 = map.get(7);
            counter8 = map.get(8);
            counter9 = map.get(9);
            counter10 = map.get(10);
        }
    }
}
