/*
 * Data holder of three nullable Int fields, each defaulting to null.
 */
package dy.na.mic.bean

import androidx.annotation.Keep

@Keep
data class DynamicRefBean(
    var lig_eency: Int? = null,
    var lig_suav: Int? = null,
    var lig_anyone: Int? = null,

    )
