/*
 * Wraps one fixed value as a serializable Provider2; equality and hashing follow the held value,
 * comparing by reference first and then by equals.
 */
package app.flags;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;


/**
 * A serializable {@link Provider2} that always returns the same instance.
 */
public final class ValueHolder implements Serializable, Provider2 {

  public final Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }

  @Override
  public Object get2() {
    return this.value;
  }

  @Override
  public boolean equals(@CheckForNull Object check) {
    return check instanceof ValueHolder
        && (this.value == ((ValueHolder) check).value
            || this.value.equals(((ValueHolder) check).value));
  }

  @Override
  public int hashCode() {
    // Equals 31 + value.hashCode(), or 31 when the value is null, as Arrays.hashCode gives for a
    // one-element array.
    return Arrays.hashCode(new Object[]{this.value});
  }

  @Override
  public String toString() {
    String text = this.value.toString();
    return TextFormat.concat("", "", new StringBuilder(text.length() + 22), text, "", "");
  }
}
