/*
 * Holds one flag store object in a final field, fixed by the constructor, for other code to read.
 */
package ads.core;

// Keeps the opened flag store reachable to static readers (StaticRefHolder.primaryRef).
public final class FlagStateListener {
    public final com.google.android.gms.internal.ads.Oou3007_2 store;

    public FlagStateListener(com.google.android.gms.internal.ads.Oou3007_2 store) {
        this.store = store;
    }
}
