/*
 * Reads WindowManagerGlobal's private mViews and mParams lists by reflection and pairs them by
 * index. An index without LayoutParams is skipped, and an item that isn't a View is stored as null
 * in its entry. Any exception, such as a field being absent or inaccessible, makes windowList
 * return null instead of a partial list.
 */
package app.norvabex

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager

/** Finds the root views of the app's windows, with their window parameters, through the window manager's global state. */
class WindowTracker {

    class Entry(@JvmField val view: View?, @JvmField val layoutParams: WindowManager.LayoutParams)

    /** The app's window roots, oldest first; null if the platform doesn't let them be read. */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun windowList(): MutableList<Entry?>? {
        return try {
            val globalClass = Class.forName("android.view.WindowManagerGlobal")
            val global = globalClass.getMethod("getInstance").invoke(null)
            val viewsField = globalClass.getDeclaredField("mViews").apply { isAccessible = true }
            val paramsField = globalClass.getDeclaredField("mParams").apply { isAccessible = true }
            val views = viewsField.get(global) as List<*>
            val params = paramsField.get(global) as List<*>
            val entries = ArrayList<Entry?>(views.size)
            for (i in views.indices) {
                // getOrNull guards against params being shorter than views, and the safe cast
                // skips entries of another type.
                val layoutParams = params.getOrNull(i) as? WindowManager.LayoutParams ?: continue
                entries.add(Entry(views[i] as? View, layoutParams))
            }
            entries
        } catch (e: Exception) {
            null
        }
    }
}
