package ads.core;

/** Told about the transfers of the sources (of type {@code S}) it was handed to. */
public interface TransferObserver<S> {
}
