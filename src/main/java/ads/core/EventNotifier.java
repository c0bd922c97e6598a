/*
 * A single-method interface, so a lambda can say what to do with each listener.
 */
package ads.core;

/** An action handed to each listener of a set in turn. */
public interface EventNotifier<L> {
    void onEvent(L listener);
}
