/*
 * Final holder of one timer reference, fixed at construction.
 */
package ads.core;

/** Pauses and resumes an ad's refresh timer as the ad is hidden and shown again. */
public final class RefreshController {
    public final com.google.android.gms.internal.ads.u30070u3007u30070ooo_2 timer;

    public RefreshController(com.google.android.gms.internal.ads.u30070u3007u30070ooo_2 timer) {
        this.timer = timer;
    }
}
