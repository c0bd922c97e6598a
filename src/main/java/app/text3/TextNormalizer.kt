/*
 * Text helpers that return null when ErrorReporter marks them suppressed, and that report any
 * thrown error to ErrorReporter and then return null. cacheDir resolves DIR_NAME under the app's
 * files directory and creates it if it is missing. normalizeText trims the ends, splits on a
 * decoded regex and rejoins the pieces with single spaces. intArray encodes that normalized text
 * with a decoded charset and copies it into a fixed-length array of unsigned byte values.
 */
package app.text3

import android.text.TextUtils
import app.error.ErrorReporter
import app.session.AppHolder
import app.strings.Strings
import java.io.File
import java.nio.charset.Charset
import java.util.regex.Pattern

object TextNormalizer {

    @JvmStatic
    fun cacheDir(): File? {
        // Suppression is checked against the class object here, while the other methods pass the
        // object itself.
        if (ErrorReporter.isSuppressed(TextNormalizer::class.java)) {
            return null
        } else {
            try {
                val directory =
                    File(AppHolder.context.filesDir, DIR_NAME)
                // mkdirs runs only when the directory is absent; if creation fails the method
                // returns null rather than a path that does not exist.
                if (!directory.exists()
                    && !directory.mkdirs()
                ) {
                    return null
                } else {
                    return directory
                }
            } catch (t: Throwable) {
                ErrorReporter.report(
                    t,
                    TextNormalizer::class.java
                )
                return null
            }
        }
    }

    fun intArray(
        text: String,
        capacity: Int
    ): IntArray? {
        if (ErrorReporter.isSuppressed(this)) {
            return null
        } else {
            try {
                // The result always has capacity entries, while a negative capacity throws and
                // leads to null through the catch.
                val result = IntArray(capacity)
                // If normalizeText returns null, !! throws, the catch reports it, and intArray
                // also returns null.
                val normalized = normalizeText(text)!!
                val byteArray =
                    normalized.toByteArray(
                        Charset.forName(
                            Strings.XorCodec.decode(
                                "",
                                ""
                            )
                        )
                    )
                for (index in 0 until capacity) {
                    if (index < byteArray.size) {
                        // Masking maps signed bytes to 0..255, so byte -1 becomes 255. Bytes past
                        // capacity are dropped.
                        result[index] = 0xFF and byteArray[index].toInt()
                    } else {
                        // Positions past the end of the encoded bytes are padded with zero.
                        result[index] = 0
                    }
                }
                return result
            } catch (t: Throwable) {
                ErrorReporter.report(t, this)
                return null
            }
        }
    }

    fun normalizeText(text: String): String? {
        if (ErrorReporter.isSuppressed(this)) {
            return null
        } else {
            try {
                // One loop trims both ends. While skipStart is false it moves startIndex past
                // characters at or below ' '. The first other character sets skipStart to true,
                // and then endIndex moves back until a non-blank character is found. For "  ab ",
                // startIndex stops at 2 and endIndex at 3, which gives "ab".
                var startIndex = 0
                var endIndex = text.length - 1
                var skipStart = false
                while (startIndex <= endIndex) {
                    val currentChar = if (skipStart) {
                        text[endIndex]
                    } else {
                        text[startIndex]
                    }
                    if (currentChar <= ' ') {
                        if (skipStart) {
                            endIndex--
                        } else {
                            startIndex++
                        }
                    } else if (skipStart) {
                        break
                    } else {
                        skipStart = true
                    }
                }
                // For empty or all-blank input, startIndex ends at endIndex + 1, so trimmed is
                // empty.
                val trimmed = text.subSequence(
                    startIndex,
                    endIndex + 1
                )
                    .toString()
                // The pattern is compiled again on every call.
                val pattern =
                    Pattern.compile(
                        Strings.XorCodec.decode(
                            "",
                            ""
                        )
                    )
                val matcher =
                    pattern.matcher(
                        trimmed
                    )
                // With no match, the trimmed text is the only piece. Otherwise the text between
                // matches is collected, including empty pieces when matches touch each other or an
                // edge.
                val result = if (!matcher.find()) {
                    listOf(
                        trimmed
                    )
                } else {
                    val list = ArrayList<String>(10)
                    var lastEnd = 0
                    do {
                        list.add(
                            trimmed.subSequence(
                                lastEnd,
                                matcher.start()
                            ).toString()
                        )
                        lastEnd = matcher.end()
                    } while (matcher.find())
                    // The tail after the last match is added after the loop, so n matches give n +
                    // 1 pieces.
                    list.add(
                        trimmed.subSequence(lastEnd, trimmed.length)
                            .toString()
                    )
                    list
                }
                // Joining with one space replaces each match with a single space, so pieces a, b
                // and c become "a b c".
                val joined =
                    TextUtils.join(
                        " ",
                        result.toTypedArray()
                    )
                return joined
            } catch (t: Throwable) {
                ErrorReporter.report(t, this)
                return null
            }
        }
    }

    /**
     * Decoded when the object is initialized and used by cacheDir as the child name under
     * filesDir.
     */
    val DIR_NAME = Strings.XorCodec.decode(
        "",
        ""
    )
}
