/*
 * Immutable pair of an ExtractorPeriod key and an integer id.
 */
package ads.core;

public final class KeyEntry {
    public final ExtractorPeriod key;
    public final int id;

    public KeyEntry(ExtractorPeriod key, int i) {
        this.key = key;
        this.id = i;
    }
}
