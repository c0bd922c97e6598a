/*
 * Pairs a key with a number in one value whose fields are final and set once by the constructor.
 */
package ads.core;

/** An id as its client hands it out: the key, and the number of the scope it holds for. */
public final class Entry {
    public final String key;
    public final int number;

    public Entry(String key, int number) {
        this.key = key;
        this.number = number;
    }
}
