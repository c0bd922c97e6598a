package app.flags;

import app.support.util.CollectionUtils;

/**
 * Supplies the value of a {@link LongFlagHolder} wrapped in a {@link ValueHolder}.
 */
public final class ElementSupplier implements Provider2 {
  public static final ElementSupplier INSTANCE = new ElementSupplier();
  public final Provider2 delegate;

  public ElementSupplier() {
    this.delegate = CollectionUtils.ensureSerializable(new ValueHolder(new LongFlagHolder()));
  }

  @Override
  public Object get2() {
    return delegate.get2();
  }
}
