package app.ranges

import app.parcel2.LogUtils
import app.strings.XorCodec

/**
 * A progression of values of type `Int`.
 */
public open class IntProgression
/**
 * Creates an integer progression within the specified bounds with the step -- `stepValue`.
 */
internal constructor
    (
    start: Int,
    endInclusive: Int,
    stepValue: Int
) : Iterable<Int> {
    init {
        if (stepValue == 0) throw IllegalArgumentException(XorCodec.decode("",""))
        if (stepValue == Integer.MIN_VALUE) throw IllegalArgumentException(
            XorCodec.decode(
                "",
                ""
            ))
    }

    /**
     * The first element in the progression.
     */
    public val start: Int = start

    /**
     * The last element in the progression.
     */
    public val last: Int = when {
        stepValue > 0 -> if (start < endInclusive) endInclusive - LogUtils.floorMod(LogUtils.floorMod(endInclusive, stepValue) - LogUtils.floorMod(start, stepValue), stepValue) else endInclusive
        stepValue < 0 -> if (start > endInclusive) endInclusive + LogUtils.floorMod(LogUtils.floorMod(start, -stepValue) - LogUtils.floorMod(endInclusive, -stepValue), -stepValue) else endInclusive
        else -> throw IllegalArgumentException(XorCodec.decode("",""))
    }

    /**
     * The step of the progression.
     */
    public val step: Int = stepValue

    override fun iterator(): Iterator<Int> = IntProgressionIterator(start, last, step)

    /**
     * Checks if the progression is empty.
     *
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is less than the last element.
     */
    public open fun isEmpty(): Boolean = if (step > 0) start > last else start < last

    override fun equals(other: Any?): Boolean =
        other is IntProgression &&  (isEmpty() && other.isEmpty() ||
        start == other.start && last == other.last && step == other.step)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (31 * start + last) + step)

    override fun toString(): String = if (step > 0) StringBuilder().also {
        it.append(start)
        it.append(XorCodec.decode("",""))
        it.append(last)
        it.append(XorCodec.decode("",""))
        it.append(step)
    }.toString() else StringBuilder().also {
        it.append(start)
        it.append(XorCodec.decode("",""))
        it.append(last)
        it.append(XorCodec.decode("",""))
        it.append(-step)
    }.toString()

}
