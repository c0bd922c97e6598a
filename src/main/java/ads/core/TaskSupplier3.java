/*
 * Supplies a value paired with the executor it should run on, with the kind chosen by type.
 */
package ads.core;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;

import java.util.concurrent.Executor;

public final class TaskSupplier3 implements TypedCallback {
  public final ProductSource provider;
  public final Provider3<Product> factory;
  public final int type;

  /**
   * Both branches store the same two fields, so type only matters later in get.
   */
  public TaskSupplier3(ProductSource productSource, Provider3 provider2, int i) {
    this.type = i;
    if (i != 1) {
      this.provider = productSource;
      this.factory = provider2;
      return;
    }
    this.provider = productSource;
    this.factory = provider2;
  }

  @Override
  public final Object get() {
    // Type 0 pairs the factory's product with ExecutorHolder.DIRECT; any other type casts the
    // factory's result to Executor and pairs it with a DeferredRunner over the provider's source.
    switch (this.type) {
      case 0:
        Product product = this.factory.get();
        return new ValueExecutorPair<>(product, ExecutorHolder.DIRECT);
      default:
        ProductSource productSource = this.provider;
        Executor executor = (Executor) (Object) this.factory.get();
        Oo8Ou3007u3007_2 source = (Oo8Ou3007u3007_2) productSource.source;
        return new ValueExecutorPair<>(new DeferredRunner(source), executor);
    }
  }
}
