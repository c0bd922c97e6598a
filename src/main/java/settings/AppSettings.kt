/*
 * Keeps the VPN's typed settings in one private preferences file reached through
 * CKOJ.deviceContext. Store wraps that file, and ProfileStore reads and writes through
 * publicStore. directBootAware combines the platform level, the device's encryption status and a
 * stored flag. The two static helpers instead write to an editor the caller supplies, under a key
 * they decode first.
 */
package settings

import android.app.admin.DevicePolicyManager
import android.content.SharedPreferences
import android.os.Build
import app.strings.XorCodec
import sdfhl.CKOJ

/** The VPN's settings, kept in device-protected storage so the service can read them before unlock. */
object AppSettings {
    private const val STORE_NAME = "vpn_settings"
    private const val KEY_DIRECT_BOOT_AWARE = "directBootAware"

    /** Typed key-value store over the settings file. */
    class Store(private val prefs: SharedPreferences) {
        /**
         * Returns null when the key is absent, so callers can tell an unset value apart from 0.
         */
        operator fun get(key: String): Long? = if (prefs.contains(key)) prefs.getLong(key, 0L) else null

        /**
         * apply writes asynchronously, so a read right after sees the new value in memory.
         */
        fun put(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

        fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)
    }

    /**
     * Each read wraps a fresh Store around the same file, opened with mode 0, which is
     * MODE_PRIVATE.
     */
    val publicStore: Store get() = Store(CKOJ.deviceContext.getSharedPreferences(STORE_NAME, 0))

    /** Direct boot is used when the device encrypts storage per user and the user turned it on. */
    val directBootAware: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && CKOJ.app.getSystemService(DevicePolicyManager::class.java)?.storageEncryptionStatus ==
                DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER
                && publicStore.getBoolean(KEY_DIRECT_BOOT_AWARE, false)

    @JvmStatic
    fun putString(key: String, cipher: String, editor: SharedPreferences.Editor, value: String?) {
        // The stored key is XorCodec.decode of key and cipher, and apply saves the editor on every
        // call.
        editor.putString(XorCodec.decode(key, cipher), value).apply()
    }

    @JvmStatic
    fun put(key: String, cipher: String, editor: SharedPreferences.Editor, value: Long) {
        editor.putLong(XorCodec.decode(key, cipher), value).apply()
    }
}
