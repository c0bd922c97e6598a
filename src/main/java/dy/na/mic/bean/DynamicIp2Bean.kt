/*
 * Holds country, cc and ip as non-null, read-only strings.
 */
package dy.na.mic.bean

import androidx.annotation.Keep

@Keep
data class DynamicIp2Bean(
    val country: String,
    val cc: String,
    val ip: String,
)
