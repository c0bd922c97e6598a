/*
 * Returns a new StringBuilder that already holds the key.
 */
package text

/** Starts a log line with the slot's key. */
object LanguageTagFormatter {
    @JvmStatic
    fun format(key: String): StringBuilder = StringBuilder().append(key)
}
