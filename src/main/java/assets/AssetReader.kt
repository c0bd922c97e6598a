/*
 * Serves the shipped defaults. The asset file is read and parsed once, on the first call to read,
 * and every later lookup is a key fetch in that one parsed object.
 */
package assets

import com.blankj.utilcode.util.Utils
import org.json.JSONObject

/**
 * The config the app ships: one data file in the assets holding each default (servers, cities,
 * ad slots, switches) under its name, in the beans' own field names.
 */
object AssetReader {
    const val DEFAULT_CONFIG_FILE = "dynamic_config.json"

    private val defaults: JSONObject by lazy {
        JSONObject(Utils.getApp().assets.open(DEFAULT_CONFIG_FILE).bufferedReader().use { it.readText() })
    }

    /** The JSON text of the default named [name], or null when the file has none. */
    @JvmStatic
    fun read(name: String): String? = defaults.opt(name)?.toString()
}
