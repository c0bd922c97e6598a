/*
 * Random-access list contract that can be frozen, checked for mutability, and asked for a variant
 * with a given capacity.
 */
package ads.core;

import java.util.List;
import java.util.RandomAccess;

public interface ProtectedList<E> extends List<E>, RandomAccess {
  void makeImmutable();

  boolean isMutable();

  ProtectedList<E> withCapacity(int capacity);
}
