/*
 * Resolves the configured provider spec through SignatureRegistry when invoked, returning null
 * when the parsed selection has an empty name and throwing when the registry finds no match.
 */
package app.vpn

import component.ProviderConfig
import component.SignatureRegistry

class CallableWrapper(val config: CommandConfig) : () -> Any? {
    override fun invoke(): Any? {
        val selection = ProviderConfig(config.settings.providerSpec ?: "")
        // An empty selection has nothing to resolve
        if (selection.name.isEmpty()) {
            return null
        }
        return SignatureRegistry.check(selection) ?: throw SignatureRegistry.NotFoundException(selection.name)
    }
}
