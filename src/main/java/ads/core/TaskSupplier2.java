/*
 * Supplies a BundleSink asynchronously by submitting the shared SignalCallable to the stored
 * executor and returning its future.
 */
package ads.core;

public final class TaskSupplier2 implements SignalProvider<BundleSink> {

    public final ListeningExecutorService factory;

    public TaskSupplier2(ListeningExecutorService factory) {
    this.factory = factory;
  }

    @Override
    public final ExecutableFuture<BundleSink> provide() {
    return factory.submitCallable(SignalCallable.INSTANCE);
  }
}
