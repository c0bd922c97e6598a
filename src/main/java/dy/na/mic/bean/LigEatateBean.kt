/*
 * Data holder of seven nullable String fields, each defaulting to null.
 */
package dy.na.mic.bean

import androidx.annotation.Keep

@Keep
data class LigEatateBean(
    var lig_attorney: String? =null,
    var lig_senee: String? =null,
    var lig_meteron: String? =null,
    var lig_kindcy: String? =null,
    var lig_armform: String? =null,
    var lig_jacfic:  String? =null,
    var lig_haurion:  String? =null,
)
