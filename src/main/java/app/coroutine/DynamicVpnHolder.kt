/*
 * Gson type token that keeps DynamicVpnBean's type available at runtime for deserialization.
 */
package app.coroutine

import com.google.gson.reflect.TypeToken
import dy.na.mic.bean.DynamicVpnBean

class DynamicVpnHolder : TypeToken<DynamicVpnBean>()
