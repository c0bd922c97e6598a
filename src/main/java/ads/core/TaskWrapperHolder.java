package ads.core;

// The owner of the callback a format's preload queue reports finished preloads to; its users only pass it around.
public final class TaskWrapperHolder<T> {
}
