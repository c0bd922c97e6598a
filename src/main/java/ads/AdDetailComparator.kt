/*
 * Orders ad detail beans by descending lig_ofag, because b's value is compared against a's.
 */
package ads

import app.compare.Comparisons
import dy.na.mic.bean.DynamicAdDetailBean
import java.util.Comparator

class AdDetailComparator : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int {
        return Comparisons.compare(
            (b as DynamicAdDetailBean).lig_ofag,
            (a as DynamicAdDetailBean).lig_ofag
        )
    }
}
