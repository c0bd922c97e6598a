/*
 * Waits on each future in list order and returns the non-null results in a new list.
 */
package ads.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/** Gathers the values of futures that have all completed into one list, in their order. */
public final class ResultCollector implements Callable<List<Object>> {
    private final List<? extends Future<?>> futures;

    public ResultCollector(List<? extends Future<?>> futures) {
        this.futures = futures;
    }

    @Override
    public List<Object> call() throws Exception {
        List<Object> results = new ArrayList<>();
        for (Future<?> future : futures) {
            // get blocks until the future completes, and a failed future throws
            // ExecutionException, which ends the whole call.
            Object value = future.get();
            // Nulls are skipped, so positions shift: futures yielding a, null and b give the list
            // [a, b].
            if (value != null) {
                results.add(value);
            }
        }
        return results;
    }
}
