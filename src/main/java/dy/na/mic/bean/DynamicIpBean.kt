/*
 * Holds four nullable strings (country, two codes and ip), each defaulting to null.
 */
package dy.na.mic.bean

import androidx.annotation.Keep

@Keep
data class DynamicIpBean(
    var country: String? = null,
    var country_code: String? = null,
    var country_code3: String? = null,
    var ip: String? = null
)
