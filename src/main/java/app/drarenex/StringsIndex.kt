/*
 * Wraps app.strings.Strings.get in an operator object, so Kotlin code can index it with two
 * strings.
 */
package app.drarenex

// The Kotlin form `Strings["", ""]` of the hidden-string helper app.strings.Strings (a Java class,
// which can't carry an operator): the code of this package reads it through this value, which hands
// back what it is given like app.strings.Strings.get.
internal val Strings = StringsIndex

internal object StringsIndex {
    operator fun get(input: String, key: String): String = app.strings.Strings.get(input, key)
}
