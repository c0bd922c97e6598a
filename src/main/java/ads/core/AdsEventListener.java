/*
 * Each callback takes an event key and a free-text detail; only reportFailure also receives a
 * Throwable, so the other three carry no error.
 */
package ads.core;

/** Told when a stage of an ad request (an event key) starts, succeeds, fails or is merely noted. */
public interface AdsEventListener {
    void onStart(com.google.android.gms.internal.ads.o00OO8O_2 event, String detail);

    void onSuccess(com.google.android.gms.internal.ads.o00OO8O_2 event, String detail);

    void reportFailure(com.google.android.gms.internal.ads.o00OO8O_2 event, String detail, Throwable error);

    void onEvent(com.google.android.gms.internal.ads.o00OO8O_2 event, String detail);
}
