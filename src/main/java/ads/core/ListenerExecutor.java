/*
 * Forwards every execute() call unchanged to the wrapped executor, so threading and ordering are
 * the delegate's.
 */
package ads.core;

import java.util.concurrent.Executor;

// An executor that listeners of an ad are called on, under the name the graph binds them by.
public final class ListenerExecutor implements Executor {
    public final Executor delegate;

    public ListenerExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
