/*
 * A string list field that can hold raw ByteString elements. getRaw returns an element without
 * decoding it, and addByteString appends one that has not been decoded.
 */
package app.flags;

import java.util.List;

/** A list field of strings that keeps undecoded byte strings until they are read. */
public interface LazyStringList extends ProtoList {
    List getUnmodifiableView();

    LazyStringList asReadOnly();

    Object getRaw(int index);

    void addByteString(ByteString value);
}
