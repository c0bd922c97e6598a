/*
 * An object whose nameOf, static from Java through @JvmStatic, delegates to
 * Resources.getResourceName.
 */
package app.norvabex

import android.content.res.Resources

object ResourceNames {
    /** The full name (package:type/entry) of a resource id; throws [Resources.NotFoundException] for an unknown id. */
    @JvmStatic
    fun nameOf(resources: Resources, id: Int): String = resources.getResourceName(id)
}
