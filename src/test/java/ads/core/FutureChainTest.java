/*
 * Tests futures that chain results. It covers a chain built from submitted work that transforms
 * its value under a timeout and tells an observer about each step, and a catching future that
 * turns one error type into a value. It also covers a transform future that applies its function
 * once its input completes, and a step that fails on timeout. Results are read with bounded get
 * calls, and observer events, which can arrive on executor threads after the result, are waited
 * for with waitFor.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.ads.Ou3007O8_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Work runs on the SDK's executors and its results go down a chain of transforming futures. */
public class FutureChainTest {

    /** Records what the chain tells its observer, in order. */
    static final class RecordingObserver implements FutureObserver<String> {
        /**
         * Appended to from executor threads, which is why the callbacks are synchronized.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public synchronized void onStarted(NamedFuture<String, ?> future) {
            events.add("started " + future.tag);
        }

        @Override
        public synchronized void onSucceeded(NamedFuture<String, ?> future) {
            events.add("succeeded " + future.tag);
        }

        @Override
        public synchronized void onFailed(NamedFuture<String, ?> future, Throwable error) {
            events.add("failed " + future.tag + " " + error.getClass().getSimpleName());
        }

        @Override
        public synchronized void onCancelled(NamedFuture<String, ?> future) {
            // Entries from this callback carry the word created; the first test expects "created
            // load", first of all, to come from here.
            events.add("created " + future.tag);
        }
    }

    /**
     * A concrete builder bound to one executor, scheduler and observer for the chains in a test.
     */
    static final class Chains extends FutureChainBuilder<String> {
        Chains(ListeningExecutorService executor, ScheduledExecutorService scheduler, FutureObserver<String> observer) {
            super(executor, scheduler, observer);
        }
    }

    @Test
    public void workSubmittedInTheBackgroundIsChainedAndObserved() throws Exception {
        // One worker thread, so the work and its chain run off the test thread.
        ListeningExecutorService executor = new DelegatingExecutorService(Executors.newSingleThreadExecutor());
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        RecordingObserver observer = new RecordingObserver();
        Chains chains = new Chains(executor, scheduler, observer);

        ExecutableFuture<Integer> work = executor.submitCallable(() -> 20 + 1);
        // The chain's tag is "load", which names it in the observer's entries.
        NamedFuture<String, String> task = new ChainedFuture<Integer>(chains, "load", "load step", work, Collections.singletonList(work), work)
                .transformResult(value -> "value " + (value * 2))
                .withTimeout(5, TimeUnit.SECONDS)
                .createTask();

        // 21 doubled by the transform gives "value 42".
        assertEquals("value 42", task.get(5, TimeUnit.SECONDS));
        // The observer hears of the step when it is built, when its input is done and when it ends.
        waitFor(() -> observer.events.size() == 3);
        // The entry from onCancelled comes first and the success comes last, with started in
        // between.
        assertEquals("created load", observer.events.get(0));
        assertTrue(observer.events.contains("started load"));
        assertEquals("succeeded load", observer.events.get(2));
        executor.shutdown();
        scheduler.shutdown();
    }

    @Test
    public void aFailureOfTheCaughtTypeIsTurnedIntoAValueAndOthersPassThrough() throws Exception {
        Ou3007O8_2<String> failing = new Ou3007O8_2<>();
        // The function receives the caught IOException and makes a value from its message.
        CatchingFuture<String, IOException> caught = new CatchingFuture<>(failing, IOException.class, error -> "fallback " + error.getMessage());
        Ou3007O8_2<String> otherFailure = new Ou3007O8_2<>();
        // Only IOException is caught here, so the IllegalStateException below must pass through.
        CatchingFuture<String, IOException> notCaught = new CatchingFuture<>(otherFailure, IOException.class, error -> "never");

        failing.Oo(new IOException("offline"));
        IllegalStateException state = new IllegalStateException();
        otherFailure.Oo(state);

        // The "offline" message reaches the value as "fallback offline".
        assertEquals("fallback offline", caught.get(1, TimeUnit.SECONDS));
        try {
            notCaught.get(1, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            // The original exception comes back as the cause, not wrapped a second time.
            assertSame(state, e.getCause());
        }
    }

    @Test
    public void aTransformWaitsForItsInputAndAFailingFunctionFailsTheResult() throws Exception {
        Ou3007O8_2<Integer> input = new Ou3007O8_2<>();
        TransformFuture<Integer, Integer> doubled = new TransformFuture<>(input, value -> value * 2);
        Ou3007O8_2<Integer> input2 = new Ou3007O8_2<>();
        RuntimeException boom = new RuntimeException("boom");
        TransformFuture<Integer, Integer> broken = new TransformFuture<>(input2, value -> {
            throw boom;
        });

        // Not done until its input has a value.
        assertFalse(doubled.isDone());
        input.O〇80Oo0O(21);
        input2.O〇80Oo0O(1);

        // 21 × 2 = 42.
        assertEquals(Integer.valueOf(42), doubled.get(1, TimeUnit.SECONDS));
        try {
            broken.get(1, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            // The function's own exception becomes the cause of the failed result.
            assertSame(boom, e.getCause());
        }
    }

    @Test
    public void aChainStepThatTakesTooLongFailsWithATimeout() throws Exception {
        // Runs every task inline on the calling thread; only the timeout uses the separate
        // scheduler thread.
        ListeningExecutorService executor = new DelegatingExecutorService(Runnable::run);
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        RecordingObserver observer = new RecordingObserver();
        Chains chains = new Chains(executor, scheduler, observer);
        Ou3007O8_2<String> never = new Ou3007O8_2<>();

        // Its input never completes, so only the 50 ms timeout can end the step.
        NamedFuture<String, String> task = new ChainedFuture<String>(chains, "slow", "slow step", never, Collections.singletonList(never), never)
                .withTimeout(50, TimeUnit.MILLISECONDS).createTask();

        try {
            // Five seconds leaves ample room for the 50 ms timeout to fire first.
            task.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof java.util.concurrent.TimeoutException);
        }
        // On timeout, the input that never finished is cancelled too.
        waitFor(never::isCancelled);
        // The observer's failure entry names the TimeoutException.
        waitFor(() -> observer.events.contains("failed slow TimeoutException"));
        scheduler.shutdown();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls every 5 ms for up to five seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        // Checks once more after the loop, so a condition that never holds fails the test rather
        // than passing silently.
        assertTrue(condition.getAsBoolean());
    }
}
