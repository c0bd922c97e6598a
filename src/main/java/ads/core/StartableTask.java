/*
 * Runs a barrier check-in as a Runnable by calling its target's start.
 */
package ads.core;

/** A check-in of a start barrier that, when it is the last, starts its target. */
public final class StartableTask implements Runnable {
    public final Startable target;

    public StartableTask(Startable target) {
        this.target = target;
    }

    @Override
    public void run() {
        // start runs on the calling thread, once per run call.
        target.start();
    }

    /** What the barrier starts. */
    public interface Startable {
        void start();
    }
}
