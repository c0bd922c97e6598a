/*
 * A mutable holder for one server entry, where every field is nullable and has a default, so any
 * subset may be set.
 */
package dy.na.mic.bean

import androidx.annotation.Keep

@Keep
data class DynamicVpnBean(
    var dynamic_ip: String? = null,
    var dynamic_port: Int? = null,
    var dynamic_password: String? = null,
    var dynamic_protocol: String? = null,
    var dynamic_country: String? = null,
    var dynamic_city: String? = null,
    var dynamic_best: Boolean? = false,
    var dynamic_check: Boolean? = false,
)
