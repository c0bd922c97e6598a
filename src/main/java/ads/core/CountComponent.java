/*
 * Immutable holder of a single int count; it adds no methods to AdComponent.
 */
package ads.core;

/** The bundle's counting part, with the count it starts from. */
public final class CountComponent implements AdComponent {
    public final int count;

    public CountComponent(int count) {
        this.count = count;
    }
}
