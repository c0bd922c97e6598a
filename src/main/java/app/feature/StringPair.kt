package app.feature

import java.io.Serializable
import com.facebook.internal.Utility

/**
 * Immutable pairing of [label] and [value]. A blank label is stored as null; value can't be null.
 */
class StringPair(labelInput: String?, val value: String) : Serializable {
    val label: String? = if (Utility.isNullOrEmpty(labelInput)) null else labelInput

    /**
     * Serializes this object as a [StringPair.SerializedForm].
     */
    private fun writeReplace(): Any {
        return SerializedForm(label, value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is StringPair) {
            return false
        }
        val left = other
        return Utility.areObjectsEqual(left.label, label) && Utility.areObjectsEqual(left.value, value)
    }

    override fun hashCode(): Int {
        return (if (label != null) label.hashCode() else 0) xor value.hashCode()
    }

    class SerializedForm(val label: String?, val value: String) :
        Serializable {
        private fun readResolve(): Any {
            return StringPair(label, value)
        }

        companion object {
            private const val serialVersionUID = -2488473066578201069L
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
