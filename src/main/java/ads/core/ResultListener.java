/*
 * Only onResult(ParcelableInfo) must be implemented; the other three methods default to empty
 * bodies, so implementers override just the ones they need.
 */
package ads.core;

/** Told the outcome of an ad request: the error or result parcel. */
public interface ResultListener {
    void onResult(ParcelableInfo info);

    /** The ad's result is in (no parcel): listeners that don't care ignore it. */
    default void onResult() {
    }

    /** The ad stopped being shown. */
    default void onStop() {
    }

    /** The ad is shown again. */
    default void onResume() {
    }
}
