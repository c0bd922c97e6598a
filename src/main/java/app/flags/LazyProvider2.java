/*
 * A singleton Provider2 that forwards get2 to a delegate built once in its constructor: a
 * FlagSupplier wrapped in a ValueHolder and passed through CollectionUtils.ensureSerializable.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class LazyProvider2 implements Provider2 {
  public static final LazyProvider2 INSTANCE = new LazyProvider2();
  public final Provider2 delegate;

  public LazyProvider2() {
    FlagSupplier supplier = new FlagSupplier();
    ValueHolder holder = new ValueHolder(supplier);
    delegate = CollectionUtils.ensureSerializable(holder);
  }

  @Override
  public final FlagCondition get2() {
    return (FlagCondition) delegate.get2();
  }
}
