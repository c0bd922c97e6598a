package ads.core;

/** Produces a value of an ad request asynchronously. */
public interface AdProducer<T> {
    ExecutableFuture<T> fetch();
}
