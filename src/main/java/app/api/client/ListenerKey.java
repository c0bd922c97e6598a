/*
 * Only identity equality returns normally: equals gives true for the same object and false for any
 * argument that is not a ListenerKey.
 */
package app.api.client;

import java.util.Objects;

public final class ListenerKey<L> {
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ListenerKey) {
      Objects.requireNonNull((ListenerKey) obj);
      // always throws NullPointerException
      throw null;
    }
    return false;
  }

  @Override
  public int hashCode() {
    System.identityHashCode(null);
    // always throws NullPointerException
    throw null;
  }

}
