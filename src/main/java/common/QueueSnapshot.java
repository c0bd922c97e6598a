/*
 * Implementations return the queue as a collection.
 */
package common;

import java.util.AbstractCollection;

/** A snapshot of the media period queue, handed to the analytics collector when the queue changes. */
public interface QueueSnapshot {
    AbstractCollection getQueue();
}
