package dy.na.mic.bean

import androidx.annotation.Keep

@Keep
data class LigEatateBean(
    var Lig_attorney: String? =null,
    var Lig_senee: String? =null,
    var Lig_meteron: String? =null,
    var Lig_kindcy: String? =null,
    var Lig_armform: String? =null,
    var Lig_jacfic:  String? =null,
    var Lig_haurion:  String? =null,
)
