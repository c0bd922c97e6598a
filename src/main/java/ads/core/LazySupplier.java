/*
 * Wraps a Provider3 so that the first get calls the delegate, then stores the result and drops the
 * delegate.
 */
package ads.core;

/** Obtains the value of a delegate provider once and caches it. */
public final class LazySupplier<T> implements Provider3<T> {
  public static final Object UNSET = new Object();

  public volatile Provider3<T> delegate;
  public volatile Object value;

  public static <P extends Provider3<T>, T>
      Provider3<T> memoize(P delegate) {
    // Providers that already cache are returned as they are, avoiding a second layer.
    return delegate instanceof LazySupplier || delegate instanceof LazyProvider
        ? delegate
        : new LazySupplier<T>(delegate);
  }

  public LazySupplier(Provider3<T> delegate) {
    super();
    this.value = UNSET;
    this.delegate = delegate;
  }

  @Override
  public final T get() {
    Object obj = value;
    if (obj == UNSET) {
      Provider3<? extends T> supplier = delegate;
      if (supplier != null) {
        obj = supplier.get();
        value = obj;
        delegate = null;
      } else {
        obj = value;
      }
    }
    return (T) obj;
  }
}
