/*
 * Value key pairing a string with a flag. Equality and hashing use both fields, so the same string
 * with a different flag is a different key.
 */
package cache

import androidx.activity.result.O8u3007oO8u300788_2
import app.strings.XorCodec

class CacheKey(val key: String, val enabled: Boolean) {
    override fun equals(other: Any?): Boolean =
        when {
            other === this -> true
            other is CacheKey ->
                other.key == key &&
                    other.enabled == enabled
            else -> false
        }

    override fun hashCode(): Int {
        // Example: for key "a" (hashCode 97) and enabled true, this returns 31 * 97 + 1 = 3008.
        return 31 * key.hashCode() + if (enabled) 1 else 0
    }

    override fun toString(): String {
        return buildString {
            append(XorCodec.decode("", ""))
            O8u3007oO8u300788_2.`O8〇oO8〇88`(this, key, "h1t8JklHNZU=\n", "q3sKRyUyUKg=\n")
            append(enabled)
            append(XorCodec.decode("", ""))
        }
    }
}
