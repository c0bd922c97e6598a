/*
 * Tests CallbackQueue: a drain calls each listener exactly once, in the order they were added. A
 * listener added while a drain is running runs after the listeners already queued, by the end of
 * the next drain at the latest.
 */
package tasks;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CallbackQueueTest {
    @Test
    public void drainRunsEachListenerOnceInOrderEvenWhenOneAddsAnother() {
        CallbackQueue<String> queue = new CallbackQueue<>();
        List<String> calls = new ArrayList<>();
        queue.addListener(task -> {
            calls.add("first");
            queue.addListener(later -> calls.add("added while draining"));
        });
        queue.addListener(task -> calls.add("second"));

        // Drains twice. The expected list below shows that the first two listeners ran once in
        // all, not once per drain.
        queue.drain(null);
        queue.drain(null);

        assertEquals(List.of("first", "second", "added while draining"), calls);
    }
}
