/*
 * Parses a decimal string into an Int and returns null instead of throwing. This happens on empty
 * input, a lone sign, a non-digit character or a value outside the Int range. The static
 * parseIntOrNull does all the work, and the class holds no state.
 */
package app.parse

import androidx.savedstate.O8u3007oO8u300788_2
import app.strings.XorCodec

open class IntParser : ParserBase() {
    companion object {
        @JvmStatic
        fun parseIntOrNull(appendable: String): Int? {
            XorCodec.decode("", "")
            XorCodec.decode("", "")
            O8u3007oO8u300788_2.`O8〇oO8〇88`(10)
            val length = appendable.length
            // An empty string and a string of just "+" or "-" both give null.
            if (length == 0) {
                return null
            }
            val charAt = appendable[0]
            var start = 1
            var isNegative = false
            var limit = -Int.MAX_VALUE
            // A first character below '0' must be a sign. "-" lowers the limit to Int.MIN_VALUE,
            // and "+" keeps -Int.MAX_VALUE.
            if (charAt < '0') {
                if (length == 1) {
                    return null
                }
                if (charAt == '-') {
                    limit = Int.MIN_VALUE
                    isNegative = true
                } else if (charAt != '+') {
                    return null
                }
            } else {
                start = 0
            }
            // Digits are accumulated as a negative number so that Int.MIN_VALUE still fits.
            var limitBeforeMul = -59652323
            var result = 0
            for (index in start until length) {
                val digit = Character.digit(appendable[index].toInt(), 10)
                if (digit < 0) {
                    return null
                }
                // The threshold starts at a fixed value and is replaced once by limit / 10.
                // Falling below the narrowed threshold means multiplying by 10 would overflow.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -59652323) {
                        return null
                    }
                    limitBeforeMul = limit / 10
                    if (result < limitBeforeMul) {
                        return null
                    }
                }
                result *= 10
                // For example, "2147483648" reaches -2147483640 after multiplying, which is below
                // limit + 8, so the result is null. With "-" the limit is lower, and -2147483648
                // is returned.
                if (result < limit + digit) {
                    return null
                }
                result -= digit
            }
            return if (isNegative) result else -result
        }
    }
}
