package dy.na.mic.bean

import androidx.annotation.Keep

@Keep
data class DynamicRefBean(
    var Lig_eency: Int? = null,
    var Lig_suav: Int? = null,
    var Lig_anyone: Int? = null,

    )
