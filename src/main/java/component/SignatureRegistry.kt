package component

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.net.Uri
import sdfhl.CKOJ

/** Finds the installed proxy plugin that a profile names. */
object SignatureRegistry {
    const val ACTION_NATIVE_PLUGIN = "com.github.shadowsocks.plugin.ACTION_NATIVE_PLUGIN"

    class NotFoundException(val plugin: String) : Exception(plugin)

    /** The provider of the named plugin, or null when no installed package offers it. */
    fun check(selection: ProviderConfig): ProviderInfo? {
        val intent = Intent(ACTION_NATIVE_PLUGIN, Uri.Builder().scheme("plugin").authority(selection.name).build())
        /**
         * When several packages match, the package manager decides which one comes first.
         */
        return CKOJ.app.packageManager.queryIntentContentProviders(intent, PackageManager.GET_META_DATA)
            .firstOrNull()?.providerInfo
    }
}
