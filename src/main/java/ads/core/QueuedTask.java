package ads.core;

// An entry of the root component's shared task queue.
public final class QueuedTask {
}
