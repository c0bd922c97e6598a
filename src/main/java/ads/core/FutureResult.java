package ads.core;

/** The value that a WrappedFuture settles with. */
public interface FutureResult {
}
