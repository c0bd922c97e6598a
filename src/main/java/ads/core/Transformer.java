package ads.core;

/**
 * Represents a function that accepts one argument and produces a result.
 *
 * <p>This is a functional interface whose functional method is {@link #apply(Object)}.
 */
public interface Transformer<F, T> {

  /** Applies this function to the given parameter. */
  T apply(F input);
}
