/*
 * Wraps an int; forNumber accepts any number and builds a new object on every call, and the class
 * defines no equals.
 */
package ads.core;

/** Where a stored ad record came from, by the number it is stored under. */
public final class RecordSource {
    public final int value;

    private RecordSource(int value) {
        this.value = value;
    }

    public static RecordSource forNumber(int value) {
        return new RecordSource(value);
    }
}
