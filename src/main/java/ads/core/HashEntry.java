/*
 * An immutable value: HashComparator orders entries by hash and value, while words is only carried
 * along for the caller.
 */
package ads.core;

/** One shingle of a text fingerprint: the hash of a run of words, the words, and how many there are. */
public final class HashEntry {
    public final long hash;
    public final String value;
    public final int words;

    public HashEntry(long hash, String value, int words) {
        this.hash = hash;
        this.value = value;
        this.words = words;
    }
}
