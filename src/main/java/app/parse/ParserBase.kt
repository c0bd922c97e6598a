package app.parse

/** Base of the number parsers. */
open class ParserBase
