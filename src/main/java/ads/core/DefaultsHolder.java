/*
 * Exposes one shared LazyFactory instance built with argument 0.
 */
package ads.core;

public final class DefaultsHolder {
  public static final LazyFactory EMPTY = new LazyFactory(0);
}
