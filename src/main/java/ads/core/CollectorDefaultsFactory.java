/*
 * Each get() call builds a fresh options object with the argument 1; nothing is cached or shared
 * between calls.
 */
package ads.core;

// Provides the signal options of the root component's signal collector (no dependencies).
public final class CollectorDefaultsFactory implements TypedCallback<com.google.android.gms.internal.ads.u3007u30070u300788_2> {
    @Override
    public final com.google.android.gms.internal.ads.u3007u30070u300788_2 get() {
        return new com.google.android.gms.internal.ads.u3007u30070u300788_2(1);
    }
}
