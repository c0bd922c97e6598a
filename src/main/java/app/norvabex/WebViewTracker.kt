/*
 * Tracks web views awaiting a script answer in pending, which is guarded by synchronizing on the
 * list itself. Each Entry records the view's screen position when it is created, and
 * ScriptResultCallback fills in its result later. dumpTo prints and removes the entries whose
 * result has arrived and keeps the rest for a later dump. SCRIPT_FORMAT takes left, top and a
 * scale factor through String.format.
 */
package app.norvabex

import android.webkit.WebView
import java.io.PrintWriter

/** The web views met during a dump; each one's page is described by a script whose answer comes later. */
class WebViewTracker {

    class Entry(view: WebView) {
        @JvmField
        val left: Int

        @JvmField
        val top: Int

        @Volatile
        @JvmField
        var result: String? = null

        init {
            val location = IntArray(2)
            // The position is read once, here, so a later move of the view isn't reflected in left
            // and top.
            view.getLocationOnScreen(location)
            left = location[0]
            top = location[1]
        }
    }

    @JvmField
    val pending: MutableList<Entry> = ArrayList()

    /** Writes the answers that have arrived, and forgets those web views. */
    fun dumpTo(out: PrintWriter) {
        synchronized(pending) {
            val iterator = pending.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // No answer yet: the entry stays in the list for the next dump.
                val result = entry.result ?: continue
                out.println(result)
                iterator.remove()
            }
        }
    }

    /**
     * The script multiplies the page's scroll size by d and rounds it; e.g. a scrollWidth of 400
     * with d 2.5 gives a width of 1000.
     */
    companion object {
        /** Script run in the page: its title and size, placed at the view's offset (left, top) in screen pixels. */
        const val SCRIPT_FORMAT =
            "(function(l,t,d){var b=document.body||document.documentElement;" +
                "return JSON.stringify({left:l,top:t,width:Math.round(b.scrollWidth*d),height:Math.round(b.scrollHeight*d)," +
                "title:document.title});})(%d,%d,%f)"
    }
}
