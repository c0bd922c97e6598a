package app.flags;

import app.support.util.CollectionUtils;

/**
 * Supplies the value of a {@link BoolFlagHolder} wrapped in a {@link ValueHolder}.
 */
public final class ValueSupplier implements Provider2 {
  public static final ValueSupplier INSTANCE = new ValueSupplier();
  public final Provider2 delegate;

  public ValueSupplier() {
    this.delegate = CollectionUtils.ensureSerializable(new ValueHolder(new BoolFlagHolder()));
  }

  @Override
  public Object get2() {
    return delegate.get2();
  }
}
