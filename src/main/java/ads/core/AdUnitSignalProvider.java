/*
 * Each provide() submits a new task to the executor that builds a StringValueWriter for the stored
 * ad unit id.
 */
package ads.core;

// The signal of a request's ad unit: on the executor it makes the writer that puts the ad unit's name
// into the request's JSON signals. The counter is the task counter the signal is made with.
public final class AdUnitSignalProvider implements SignalProvider<StringValueWriter> {
    public final com.google.android.gms.internal.ads.Ou3007u30078u3007_2 counter;
    public final AdExecutorService executor;
    public final String adUnitId;

    public AdUnitSignalProvider(com.google.android.gms.internal.ads.Ou3007u30078u3007_2 counter, AdExecutorService executor, String adUnitId) {
        this.counter = counter;
        this.executor = executor;
        this.adUnitId = adUnitId;
    }

    @Override
    public final ExecutableFuture<StringValueWriter> provide() {
        // The future completes on the executor's thread; the second argument 6 is passed unchanged
        // to every writer made here.
        return executor.submit(() -> new StringValueWriter(adUnitId, 6));
    }
}
