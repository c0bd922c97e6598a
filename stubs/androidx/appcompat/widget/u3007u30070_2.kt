// Stand-in for the obfuscated androidx.appcompat.widget.〇〇0 (appcompat's VectorEnabledTintResources
// switch under another name): hands on to AppCompatDelegate.setCompatVectorFromResourcesEnabled.
package androidx.appcompat.widget

import androidx.appcompat.app.AppCompatDelegate

object u3007u30070_2 {
    /** Whether vector drawables may be loaded from resources on older platforms. */
    @JvmStatic
    var O8u3007oO8u300788: Boolean
        get() = AppCompatDelegate.isCompatVectorFromResourcesEnabled()
        set(value) = AppCompatDelegate.setCompatVectorFromResourcesEnabled(value)
}
