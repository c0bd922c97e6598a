package text

/** The string followed by [suffix]; option parsers append the closing delimiter this way. */
fun String.splitDouble(suffix: String): String = this + suffix
