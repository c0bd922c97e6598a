/*
 * Checks that the ad event dispatcher fans each event out to the listeners in its set and runs
 * each delivery through that listener's own executor. One listener sits on a queue that runs only
 * when asked, and the other on a direct executor. The test can therefore see deliveries on the
 * direct one happen at once, while the queued one waits until runAll.
 */
package ads.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ad's events go to every listener of its listener set, each on the listener's executor. */
@RunWith(RobolectricTestRunner.class)
public class AdEventDispatcherTest {

    /** Runs what it is given later, when asked, so a test sees which executor a call went through. */
    static final class QueueExecutor implements Executor {
        final List<Runnable> queued = new ArrayList<>();

        @Override
        public void execute(Runnable command) {
            // Only queues the command; nothing runs until runAll.
            queued.add(command);
        }

        /**
         * Runs the queued commands in the order they arrived, then empties the queue.
         */
        void runAll() {
            for (Runnable r : queued) {
                r.run();
            }
            queued.clear();
        }
    }

    /** A plain event listener. */
    static final class ResultRecorder implements ResultCallback9 {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onResult(ParcelableInfo info) {
            seen.add("result " + info.statusCode);
        }
    }

    /** A listener that also wants to hear when the ad's work is done. */
    static final class FullRecorder implements ResultCallback9, AdEventListener2 {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onResult(ParcelableInfo info) {
            seen.add("result " + info.statusCode);
        }

        @Override
        public void onAdEvent() {
            seen.add("done");
        }

        @Override
        public void onAdFailed(ConfigException error) {
            seen.add("failed");
        }
    }

    @Test
    public void eventsReachEachListenerOnItsExecutor() {
        QueueExecutor later = new QueueExecutor();
        ResultRecorder plain = new ResultRecorder();
        FullRecorder full = new FullRecorder();
        // A LinkedHashSet keeps the two pairs in the order they were added.
        Set<ValueExecutorPair<ResultCallback9>> listeners = new LinkedHashSet<>();
        listeners.add(new ValueExecutorPair<>(plain, later));
        // Runnable::run runs each delivery at once on the calling thread.
        listeners.add(new ValueExecutorPair<>(full, Runnable::run));
        AdEventDispatcher dispatcher = new AdEventDispatcher(listeners);

        dispatcher.onResult(new ParcelableInfo(3, "no fill", "ads", null, null));
        // Only the full recorder can hear this event, because only it has onAdEvent.
        dispatcher.onAdEvent();

        assertEquals(List.of("result 3", "done"), full.seen);
        // The plain recorder's result is still waiting in the queue.
        assertEquals(List.of(), plain.seen);
        later.runAll();
        assertEquals(List.of("result 3"), plain.seen);
    }
}
