package ads.core;

/** Owns the callbacks that an ExecutorTask2 hands on. */
public interface CallbackOwner {
}
