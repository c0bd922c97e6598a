package transport;

/** Where a batch of events goes (a backend); the sweeper reschedules the uploads of each. */
public interface Destination {
}
