/*
 * Wraps a single shared Gson instance, and fromJson returns whatever Gson builds for the given
 * Type as T.
 */
package util

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON through Gson, for the app's beans and config. */
object JsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
