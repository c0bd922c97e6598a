/*
 * A SignalProvider whose provide() submits a task to the given executor; the task wraps the list
 * in a new ParamWriter, and the executor's future is returned.
 */
package ads.core;

import java.util.List;

// The signal of a request's string list: on the executor it makes the writer that puts the list,
// joined, into the request's JSON signals. The counter is the task counter the signal is made with.
public final class ListSignalProvider implements SignalProvider<ParamWriter> {
    public final com.google.android.gms.internal.ads.Ou3007u30078u3007_2 counter;
    public final AdExecutorService executor;
    public final List<String> list;

    public ListSignalProvider(com.google.android.gms.internal.ads.Ou3007u30078u3007_2 counter, AdExecutorService executor, List<String> list) {
        this.counter = counter;
        this.executor = executor;
        this.list = list;
    }

    @Override
    public final ExecutableFuture<ParamWriter> provide() {
        // The list is read when the task runs, not when provide() is called, so elements added in
        // between reach the writer.
        return executor.submit(() -> new ParamWriter(list));
    }
}
