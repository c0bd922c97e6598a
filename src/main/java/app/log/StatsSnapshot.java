/*
 * Copies a stats source's names and two value lists into arrays, along with a zero-filled int
 * array of the same length and a position that starts at 0. The schema version is always set to 1
 * in the constructor, so toString falls back to the default Object form.
 */
package app.log;

import text.Messages;
import app.metrics.StatsSource;
import app.strings.Strings;

import java.util.List;

public class StatsSnapshot {
    public Object extra;
    public Object firstValues;
    public Object names;
    public int position;
    public Object secondValues;
    public final int schemaVersion;

    public StatsSnapshot(StatsSource statsSource) {
        this.schemaVersion = 1;
        // The array is sized by the count of first values. If there are more names than that,
        // toArray returns a larger new array that holds all of them.
        this.names = (String[]) statsSource.names.toArray(new String[statsSource.firstValues.size()]);
        this.firstValues = toDoubleArray(statsSource.firstValues);
        this.secondValues = toDoubleArray(statsSource.secondValues);
        // The length follows the first-value count, and every element starts at 0.
        this.extra = new int[statsSource.firstValues.size()];
        this.position = 0;
    }

    public static final double[] toDoubleArray(List<Double> list) {
        double[] dArr = new double[list.size()];
        for (int i = 0; i < dArr.length; i++) {
            // Each element is unboxed, so a null entry throws NullPointerException.
            dArr[i] = list.get(i).doubleValue();
        }
        return dArr;
    }

    @Override
    public String toString() {
        switch (this.schemaVersion) {
            case 2:
                StringBuilder sb = new StringBuilder(200);
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                // Arrays appended here print as type and hash, not as their contents.
                sb.append(this.names);
                sb.append(Strings.decode("", ""));
                sb.append(this.firstValues);
                sb.append(Strings.decode("", ""));
                sb.append(this.secondValues);
                sb.append(Strings.decode("", ""));
                sb.append(this.position);
                if (this.extra == null) {
                    sb.append(Strings.decode("", ""));
                } else {
                    sb.append(Strings.decode("", ""));
                    sb.append(this.extra);
                }
                return Messages.join("", "", sb);
            default:
                return super.toString();
        }
    }
}
