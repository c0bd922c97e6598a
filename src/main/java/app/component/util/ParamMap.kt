/*
 * Parses a semicolon-separated parameter string into a map of names to optional values, plus a
 * separate bare value, and can write the map back out as text. The secondary constructor tokenizes
 * the text and fills both; serialize walks the entries and escapes them through appendEscaped.
 */
package app.component.util

import app.strings.Strings
import app.text.StringSplitter
import java.util.Objects
import java.util.StringTokenizer

/**
 * 记录形如 "sun-cal-moon;year=2022;month=1;day=14" 的参数
 */
class ParamMap : HashMap<String, String?> {
    /**
     * Set from the first valueless item only when the parser is asked for it; an empty string
     * means there is none.
     */
    @JvmField
    var bareValue: String

    constructor() : super() {
        bareValue = ""
    }

    constructor(raw: String?, defaultBare: Boolean) : this() {
        if (raw == null || raw.isEmpty()) return

        // Any ISO control character in the input makes check throw IllegalStateException before
        // parsing starts.
        check(raw.all { !it.isISOControl() }) { Strings.decode("", "") }

        val delims = ";"
        val stringTokenizer = StringTokenizer(StringSplitter.split(raw, delims), Strings.decode("", ""), true)

        // Only the first item before a ';' may become the bare value
        var bare = true
        // Non-null once a name separator has been seen in the current item; the text gathered
        // after it becomes that name's value.
        var bareName: String? = null
        val oneToken = StringBuilder()
        while (stringTokenizer.hasMoreTokens()) {
            when (val t = stringTokenizer.nextToken()) {
                // This token escapes the next one, which is appended literally even if it is a
                // delimiter.
                Strings.decode("", "") -> oneToken.append(stringTokenizer.nextToken())
                Strings.decode("", "") ->
                    if (bareName == null) {
                        bareName = oneToken.toString()
                        oneToken.setLength(0)
                    } else
                        oneToken.append(t)
                // Ends one item. A pending name is stored with its value; otherwise non-empty text
                // becomes bareValue or a key mapped to null, and empty items are dropped.
                Strings.decode("", "") -> {
                    if (bareName != null) {
                        put(bareName, oneToken.toString())
                        bareName = null
                    } else if (oneToken.isNotEmpty()) {
                        if (bare && defaultBare) {
                            bareValue = oneToken.toString()
                        } else {
                            super.put(oneToken.toString(), null)
                        }
                    }
                    oneToken.setLength(0)
                    bare = false
                }
                else -> oneToken.append(t)
            }
        }
    }

    /**
     * Prefixes each backslash, '=' and ';' with a backslash, so "a=b" becomes "a\=b".
     */
    fun StringBuilder.appendEscaped(s: String) {
        s.indices.map { s[it] }
            .forEach {
                if (it == '\\' || it == '=' || it == ';') {
                    append('\\')
                    append(it)
                } else
                    append(it)
            }
    }

    override fun remove(key: String, value: String?) = super.remove(key, value)

    /**
     * Requires the exact ParamMap class, so subclass instances never compare equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other
                || other?.javaClass == ParamMap::class.java
                && super.equals(other)
                && bareValue == (other as ParamMap).bareValue

    override fun hashCode(): Int = Objects.hash(super.hashCode(), bareValue)

    override fun containsKey(key: String): Boolean = super.containsKey(key)

    override fun containsValue(value: String?): Boolean = super.containsValue(value)

    fun serialize(withBare: Boolean): String {
        val stringBuilder = StringBuilder()

        // With withBare true the bare value is not written; with it false, an empty bareValue
        // returns "" before any entry is written.
        if (withBare) {
        } else if (bareValue.isEmpty())
            return ""
        else
            stringBuilder.appendEscaped(bareValue)

        entries.forEach { (key, value) ->
            if (stringBuilder.isNotEmpty())
                stringBuilder.append(";")
            stringBuilder.appendEscaped(key)

            if (value != null)
                stringBuilder.append("=").appendEscaped(value)
        }

        return stringBuilder.toString()
    }

    override fun toString(): String = serialize(true)
}
