/*
 * Adds only a type name; the constructor passes the listener and executor to ListenerEntry
 * unchanged.
 */
package ixrolin;

import ads.core.ListenerEntry;

import java.util.concurrent.Executor;

/** A listener and the executor it is called on, as a member of the request graph's listener sets. */
public final class Ref<T> extends ListenerEntry<T> {
    public Ref(T listener, Executor executor) {
        super(listener, executor);
    }
}
