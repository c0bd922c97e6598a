package app.ranges

import app.strings.XorCodec

/**
 * A range of values of type `Int`.
 */
public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {
    override fun isEmpty(): Boolean = start > last

    override fun equals(other: Any?): Boolean =
        other is IntRange &&
        (isEmpty() && other.isEmpty() ||
        start == other.start && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * start + last)

    override fun toString(): String = StringBuilder().also {
        it.append(start)
        it.append(XorCodec.decode("",""))
        it.append(last)
    }.toString()

    companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
