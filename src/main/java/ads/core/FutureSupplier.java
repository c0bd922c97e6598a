package ads.core;

/** Hands out a future of a value each time it is asked. */
public interface FutureSupplier<T> {
    ExecutableFuture<T> get();
}
