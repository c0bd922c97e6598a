/*
 * Declares only the nested Listener, whose run() result the critical section passes back.
 */
package guard;

/** Runs work as one critical section of the event store. */
public interface Guard {
    /** The work of a critical section; its result is handed back to the caller. */
    interface Listener {
        Object run();
    }
}
