/*
 * Records one timed step as an immutable name, value and timestamp, all set in the constructor.
 */
package ads.core;

/** One timed step of a TimingLog: its name, its value and when it was taken. */
public final class Split {
    public final String name;
    public final long value;
    public final long time;

    public Split(String name, long value, long time) {
        this.name = name;
        this.value = value;
        this.time = time;
    }
}
