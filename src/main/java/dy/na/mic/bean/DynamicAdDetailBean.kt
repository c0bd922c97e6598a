/*
 * A mutable holder with a default for every field; @Keep stops shrinking from renaming its fields.
 */
package dy.na.mic.bean

import androidx.annotation.Keep

@Keep
data class DynamicAdDetailBean(
    var lig_thful: String = "",
    var lig_hster: String = "",
    var lig_ofag: Int = 0,
)
