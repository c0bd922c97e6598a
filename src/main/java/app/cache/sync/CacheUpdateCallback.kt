/*
 * An OkHttp callback that stores a successful, non-empty response body under the IP-cache key in
 * the shared preferences; a failed call leaves the stored value as it was.
 */
package app.cache.sync

import app.prefs.SharedPrefs
import config.Constants
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** Keeps the IP-information answer (country of the device's address) for the region check. */
class CacheUpdateCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response and its body even when reading the body throws.
        response.use {
            val body = it.body?.string()
            if (it.isSuccessful && !body.isNullOrEmpty()) {
                SharedPrefs.getPreferences().edit().putString(Constants.KEY_IP_CACHE, body).apply()
            }
        }
    }
}
