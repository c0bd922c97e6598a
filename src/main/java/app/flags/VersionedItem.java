/*
 * Comparable item exposing a version key, a rank and a validity check.
 */
package app.flags;

public interface VersionedItem extends Comparable {
    VersionKey getKey();

    int getRank();

    boolean isValid();
}
