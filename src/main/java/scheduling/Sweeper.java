/*
 * Holds the store that lists destinations with stored events and the scheduler that queues one
 * upload per destination, with attempt numbers counting from 1. Its constructor only keeps the
 * two.
 */
package scheduling;

import transport.Destination;

/** Schedules, once, an upload for every destination that has stored events. */
public final class Sweeper {
    public final Store store;
    public final Scheduler scheduler;

    public Sweeper(Store store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    /** The destinations that have stored events. */
    public interface Store {
        Iterable<Destination> listAll();
    }

    /** Schedules the upload for a destination; attempt counts from 1. */
    public interface Scheduler {
        void schedule(Destination destination, int attempt);
    }
}
