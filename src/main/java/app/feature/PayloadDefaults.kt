/*
 * One shared plain object, told apart by identity because Any uses reference equality.
 */
package app.feature

/** The payload of a [TaggedPayload] whose kind carries no data of its own. */
object PayloadDefaults {
    @JvmField
    val DEFAULT = Any()
}
