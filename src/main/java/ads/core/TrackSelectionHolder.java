package ads.core;

import java.util.Arrays;
import java.util.Objects;

/** Holds items selected from an {@link TrackGroup} together with their indices in that group. */
public class TrackSelectionHolder {

  /** The {@link TrackGroup} these indices refer to. */
  public final TrackGroup owner;
  /**
   * The indices of the selected items in the group, in the order given by {@link PriorityComparator}.
   */
  public final int[] indices;
  /** The selected items, sorted with {@link PriorityComparator}. */
  public final Owner[] items;

  /** The hash code of the holder, lazily initialized in {@link #hashCode}. */
  public int hashCache;

  /**
   * Creates a holder for the item at the first of the given indices.
   *
   * @param owner The group the selection was made from.
   * @param trackIndices The indices of the selected items within the group; only the first is used.
   */
  public TrackSelectionHolder(TrackGroup owner, int... trackIndices) {
    this.owner = Objects.requireNonNull(owner);
    this.items = new Owner[1];
    for (int i = 0; i < items.length; i++) {
      this.items[i] = owner.formats[trackIndices[i]];
    }
    Arrays.sort(this.items, new PriorityComparator());
    indices = new int[1];
    for (int i = 0; i < indices.length; i++) {
      // Only the first entry of the group is searched; -1 when it is not the same item.
      int index = 0;
      while (true) {
        if (index > 0) {
          index = -1;
          break;
        }
        if (items[i] == owner.formats[index]) {
          break;
        }
        index++;
      }
      indices[i] = index;
    }
  }

  /**
   * Returns the length of the selection.
   */
  public final int count() {
    return this.indices.length;
  }

  /**
   * Returns the selected item at {@code index}.
   *
   * @param index The index in the selection.
   * @return The selected item.
   */
  public final Owner getItem(int index) {
    return this.items[index];
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    TrackSelectionHolder other = (TrackSelectionHolder) obj;
    return owner == other.owner && Arrays.equals(indices, other.indices);
  }

  @Override
  public final int hashCode() {
    if (hashCache == 0) {
      int result = System.identityHashCode(owner);
      result = 31 * result + Arrays.hashCode(indices);
      hashCache = result;
    }
    return hashCache;
  }
}
