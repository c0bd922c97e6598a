/*
 * Parses the spec once, at construction. E.g. "p;mode=http;fast" gives name "p" and options
 * mode=http and fast="", while an empty spec gives an empty name and no options.
 */
package component

/** A proxy plugin selection as written in a profile: the plugin's name, then `;key=value` options. */
class ProviderConfig(spec: String) {
    val name: String
    val options: Map<String, String>

    init {
        val parts = spec.split(';').map { it.trim() }
        name = parts.first()
        // Each piece is split at its first '='; a repeated key keeps its last value.
        options = parts.drop(1).filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to it.substringAfter('=', "") }
    }
}
