/*
 * Wraps a value that may be null and returns it from get. ofNullable returns the shared
 * NULL_HOLDER for null instead of allocating a new holder. of rejects null through
 * Objects.requireNonNull, which throws NullPointerException.
 */
package ads.core;

import app.strings.XorCodec;

import java.util.Objects;

public final class OptionalHolder<T> implements TypedCallback, LazyValue {
  public static final OptionalHolder<Object> NULL_HOLDER = new OptionalHolder<Object>(null);

  public final T value;

  public static <T> TypedCallback<T> ofNullable(T value) {
    return value == null ? NULL_HOLDER : new OptionalHolder<T>(value);
  }

  public static <T> TypedCallback<T> of(T value) {
    return new OptionalHolder<>(Objects.requireNonNull(
        value, XorCodec.decode("", "")));
  }

  public OptionalHolder(T value) {
    this.value = value;
  }

  @Override
  public T get() {
    return value;
  }
}
