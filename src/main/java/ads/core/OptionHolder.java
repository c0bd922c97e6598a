/*
 * Adds no state or behavior. It only fixes the listener entry's type so that option sets can hold
 * these entries.
 */
package ads.core;

import java.util.concurrent.Executor;

// One listener of an ad view's option set, with the executor it is called on.
public class OptionHolder<T> extends ListenerEntry<T> {
    public OptionHolder(T listener, Executor executor) {
        super(listener, executor);
    }
}
