/*
 * Executor that forwards every command unchanged to the delegate given at construction, so the
 * command runs wherever and whenever the delegate runs it.
 */
package ads.core;

import java.util.concurrent.Executor;

// The executor that the listeners of a merged listener set are bound to.
public final class SetContext implements Executor {
    public final Executor delegate;

    public SetContext(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
