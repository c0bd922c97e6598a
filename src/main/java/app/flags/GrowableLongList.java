/*
 * A ProtoList of longs whose mutable copy keeps the long-list type, which growArray relies on.
 */
package app.flags;

/** A message list field of longs. */
public interface GrowableLongList extends ProtoList {
    @Override
    GrowableLongList mutableCopyWithCapacity(int capacity);
}
