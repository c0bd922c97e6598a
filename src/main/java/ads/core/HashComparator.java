/*
 * Reverses both keys, hash and then text; the words count plays no part, so entries with equal
 * hash and text compare as equal.
 */
package ads.core;

import java.util.Comparator;

/**
 * Orders fingerprint shingles by falling hash, then by text, so that a priority queue's head is the
 * largest one: the one to drop when the fingerprint keeps only the smallest hashes.
 */
public final class HashComparator implements Comparator<HashEntry> {
    @Override
    public int compare(HashEntry a, HashEntry b) {
        // The arguments are swapped, so for hashes 9 and 5 Long.compare(5, 9) is negative and the
        // 9 entry sorts first; Long.compare also avoids subtraction overflow.
        int byHash = Long.compare(b.hash, a.hash);
        return byHash != 0 ? byHash : b.value.compareTo(a.value);
    }
}
