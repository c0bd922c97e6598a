/*
 * A single no-argument, no-result method for deferred work.
 */
package ads.core;

/** An action posted to run later; ActionRunnable executes it on its executor. */
public interface PendingAction {
    void execute();
}
