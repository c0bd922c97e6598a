/*
 * Writes a text dump of live Android view trees to a PrintWriter. Each view gets one line with its
 * class, hash, visibility and state flags, bounds relative to its parent, id or tag, and text
 * content, and optionally a JSON block of accessibility details. TextHelper.dump is the entry
 * point: when the first argument matches, it creates or reuses a shared ViewDumper, walks the
 * windows from WindowTracker, calls dumpView on each visible root, then has WebViewTracker print
 * what it gathered. dumpView recurses through ViewGroups, passing each group's screen origin down
 * to its children. Reflective handles are looked up once and then reused across calls.
 */
package app.norvabex

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import android.widget.TextView
import app.strings.XorCodec
import app.parse.StringUtils2
import app.text.StringSplitter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.PrintWriter
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Collections

/**
 * Holds the window and WebView trackers and the reflective dump handle, so reusing one instance
 * keeps these between dumps.
 */
@SuppressLint("HexColorValueUsage", "CatchGeneralException", "BadMethodUse-java.lang.String.length")
class ViewDumper {

    /**
     * Stays null until the first view from the dumpable class hierarchy is seen, then is reused
     * for this instance.
     */
    var dumpMethod: Method? = null
    /**
     * Source of the root views that TextHelper.dump walks.
     */
    val windows = WindowTracker()
    /**
     * Collects a WebView entry per script launched by dumpView, and prints them when dumpTo is
     * called.
     */
    val webViews = WebViewTracker()

    /**
     * Dumps the given view, and its children recursively.  The prefix is used to indent the
     * dump and should typically contain spaces only.
     */
    fun dumpView(
        prefix: String,
        out: PrintWriter,
        view: View?,
        parentX: Int,
        parentY: Int,
        recurse: Boolean,
        extended: Boolean
    ) {

        // Generate the details line for this view.

        out.print(prefix)

        // If I was passed a null view, include that in the dump and do nothing else.
        if (view == null) {
            // A null view still yields one complete line, so the surrounding tree stays readable;
            // nothing else is printed for it.
            out.println(XorCodec.decode("", ""))
            return
        }

        // Class name plus hashCode in hex tell apart instances of the same class, e.g. hash
        // 1715004 prints as 1a2b3c.
        out.print(view.javaClass.name)
        out.print(XorCodec.decode("", ""))
        out.print(Integer.toHexString(view.hashCode()))

        out.print(" ")
        // One label per visibility constant; the else branch covers any value outside the three
        // known ones.
        when (view.visibility) {
            View.VISIBLE -> out.print(XorCodec.decode("", ""))
            View.INVISIBLE -> out.print(XorCodec.decode("", ""))
            View.GONE -> out.print(XorCodec.decode("", ""))
            else ->  out.print(XorCodec.decode("", ""))
        }
        // Each flag prints one of two markers in a fixed order, so a flag is identified by its
        // position; reordering these calls changes what each position means.
        out.print(if (view.isFocusable) XorCodec.decode("", "") else XorCodec.decode("", ""))
        out.print(if (view.isEnabled) XorCodec.decode("", "") else XorCodec.decode("", ""))
        out.print(XorCodec.decode("", ""))
        out.print(if (view.isHorizontalScrollBarEnabled) XorCodec.decode("", "") else XorCodec.decode("", ""))
        out.print(if (view.isVerticalScrollBarEnabled) XorCodec.decode("", "") else XorCodec.decode("", ""))
        out.print(if (view.isClickable) XorCodec.decode("", "") else XorCodec.decode("", ""))
        out.print(if (view.isLongClickable) XorCodec.decode("", "") else XorCodec.decode("", ""))
        out.print(" ")
        out.print(if (view.isFocused) XorCodec.decode("", "") else XorCodec.decode("", ""))
        out.print(if (view.isSelected) XorCodec.decode("", "") else XorCodec.decode("", ""))
        out.print(if (view.isHovered) XorCodec.decode("", "") else XorCodec.decode("", ""))
        out.print(if (view.isActivated) XorCodec.decode("", "") else XorCodec.decode("", ""))
        out.print(if (view.isDirty) XorCodec.decode("", "") else XorCodec.decode("", ""))

        // Location
        val loc = IntArray(2)
        // Bounds are screen coordinates minus the parent's screen origin. A 40x20 view at screen
        // (150, 300) inside a parent at (100, 200) prints 50, 100, 90, 120. Roots are passed 0, 0,
        // so they report absolute screen positions.
        view.getLocationOnScreen(loc)
        out.print(" ")
        out.print(loc[0] - parentX)
        out.print(XorCodec.decode("", ""))
        out.print(loc[1] - parentY)
        out.print(XorCodec.decode("", ""))
        out.print(loc[0] - parentX + view.width)
        out.print(XorCodec.decode("", ""))
        out.print(loc[1] - parentY + view.height)

        // Id
        try {
            // Views without an id fall back to their String tag, if any.
            if (view.id == View.NO_ID) {
                helper.dumpTag(out, view)
            } else {
                out.append(XorCodec.decode("", ""))
                out.append(Integer.toHexString(view.id))

                // View id details, if appropriate
                val res = view.resources
                // Only positive ids with resources get a name. The top byte picks the package:
                // 0x7f0a0012 masked gives 0x7f000000, and it and 0x01000000 get a fixed label
                // without a lookup. Any unknown id makes a Resources lookup throw, and the catch
                // below then prints the tag.
                if (view.id > 0 && res != null) {
                    var pkg: String
                    when (view.id and -0x1000000) { // is this a known package?
                        0x7f000000 -> pkg = XorCodec.decode("", "")
                        0x01000000 -> pkg = XorCodec.decode("", "")
                        else -> pkg = res.getResourcePackageName(view.id)
                    }
                    out.print(" ")
                    out.print(pkg)
                    out.print(XorCodec.decode("", ""))
                    out.print(res.getResourceTypeName(view.id))
                    out.print(XorCodec.decode("", ""))
                    out.print(res.getResourceEntryName(view.id))
                } else {
                    helper.dumpTag(out, view)
                }
            }
        } catch (e: Exception) {
            helper.dumpTag(out, view)
        }

        // Contents
        try {
            // Contents come from TextView text, or from a reflective no-arg method on one named
            // class, or else from the content description, falling back to the trimmed tag when
            // that is null or empty.
            var contents: String? = null
            if (view is TextView) {
                contents = view.text.toString()
            } else if (view.javaClass.simpleName == XorCodec.decode("", "")) {
                if (textMethod == null) {
                    // Cached in the companion on first use. If the method is missing,
                    // getDeclaredMethod throws, and the empty catch drops the contents for that
                    // view.
                    textMethod = view.javaClass.getDeclaredMethod(XorCodec.decode("", ""))
                }
                if (textMethod != null) {
                    val text = textMethod?.invoke(view)
                    if (text != null) contents = text.toString()
                }
            } else {
                if (view.contentDescription != null) contents = view.contentDescription.toString()
                if (contents == null || contents.isEmpty()) {
                    if (view.tag != null) {
                        contents = view.tag.toString().trim { it <= ' ' }
                    }
                }
            }
            if (contents != null && !contents.isEmpty()) {
                out.print(XorCodec.decode("", ""))
                // Truncation flattens newlines and caps the text at 600 characters, so the entry
                // stays on this view's single line.
                out.print(helper.truncate(contents, 600))
                out.print(XorCodec.decode("", ""))
            }
        } catch (ignored: Exception) { }

        // Accessibility and other details
        if (extended) {
            XorCodec.decode("", "")
            XorCodec.decode("", "")
            // If filling the node throws NullPointerException, the node is recycled and the
            // extended block is skipped for this view.
            var info: AccessibilityNodeInfo? = AccessibilityNodeInfo.obtain()
            try {
                view.onInitializeAccessibilityNodeInfo(info)
            } catch (e: NullPointerException) {
                info?.recycle()
                info = null
            }

            if (info != null) {
                val json = JSONObject()
                // Any failure while filling the JSON is recorded as a truncated message under one
                // key. Fields already put before the failure are kept.
                try {
                    if (view is TextView) {
                        json.put(XorCodec.decode("", ""), view.textColors.defaultColor)
                        json.put(XorCodec.decode("", ""), view.textSize.toDouble())
                        json.put(XorCodec.decode("", ""), helper.truncate(view.hint, 100))
                    }
                    val tagJson = KeyedTags.tagsToJson(view)
                    if (tagJson != null) {
                        json.put(XorCodec.decode("", ""), tagJson)
                    }
                    val actions = JSONArray()
                    for (action in info.actionList) {
                        // Actions without a label are skipped, and the key is added only if at
                        // least one label remains.
                        val label = action.label ?: continue
                        actions.put(helper.truncate(label, 50))
                    }
                    if (actions.length() > 0) {
                        json.put(XorCodec.decode("", ""), actions)
                    }
                    val cd = helper.truncate(info.contentDescription, 50)
                    if (cd != null && cd.isNotEmpty()) {
                        json.put(XorCodec.decode("", ""), cd)
                    }

                    json
                        .put(XorCodec.decode("", ""), info.isAccessibilityFocused)
                        .put(XorCodec.decode("", ""), info.isCheckable)
                        .put(XorCodec.decode("", ""), info.isChecked)
                        .put(XorCodec.decode("", ""), helper.truncate(info.className, 50))
                        .put(XorCodec.decode("", ""), info.isClickable)
                        .put(XorCodec.decode("", ""), info.isContentInvalid)
                        .put(XorCodec.decode("", ""), info.isDismissable)
                        .put(XorCodec.decode("", ""), info.isEditable)
                        .put(XorCodec.decode("", ""), info.isEnabled)
                        .put(XorCodec.decode("", ""), info.isFocusable)
                        .put(XorCodec.decode("", ""), info.isFocused)
                        .put(XorCodec.decode("", ""), info.isLongClickable)
                        .put(XorCodec.decode("", ""), info.isMultiLine)
                        .put(XorCodec.decode("", ""), info.isPassword)
                        .put(XorCodec.decode("", ""), info.isScrollable)
                        .put(XorCodec.decode("", ""), info.isSelected)
                        .put(XorCodec.decode("", ""), info.isVisibleToUser)
                    // These three node properties are read only on API 24 and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        XorCodec.decode("", "")
                        XorCodec.decode("", "")
                        json.put(XorCodec.decode("", ""), info.isContextClickable)
                            .put(XorCodec.decode("", ""), info.drawingOrder)
                            .put(XorCodec.decode("", ""), info.isImportantForAccessibility)
                    }
                } catch (e: Exception) {
                    try {
                        json.put(XorCodec.decode("", ""), helper.truncate(e.message, 50))
                    } catch (ignored: JSONException) {
                    }
                }

                // The JSON goes on the same line as the view details; the println below ends that
                // line.
                out.append(XorCodec.decode("", "")).append(json.toString()).append(XorCodec.decode("", ""))
            }
        }
        out.println(XorCodec.decode("", ""))

        // Views of one class hierarchy provide their own dump, reached by reflection
        var dumpable = false
        // Walks the superclass chain comparing names, so subclasses of the named class also match
        // without referencing it at compile time.
        var cls: Class<*>? = view.javaClass
        while (cls != null) {
            if (cls.name == XorCodec.decode("", "")) {
                dumpable = true
                break
            }
            cls = cls.superclass
        }

        if (dumpable) {
            try {
                if (dumpMethod == null) {
                    // Resolved once as a static method taking (View, int, boolean) and invoked
                    // with a null receiver. The int is prefix.length/2 + 1, e.g. a four-space
                    // prefix gives 3. A non-String result throws ClassCastException, which is
                    // caught and printed under the prefix.
                    val c = Class.forName(dumpClassName)
                    XorCodec.decode("", "")
                    dumpMethod = c.getDeclaredMethod(
                        dumpMethodName,
                        View::class.java,
                        Integer.TYPE,
                        java.lang.Boolean.TYPE
                    )
                }
                val result =
                    dumpMethod?.invoke(null, view as View, prefix.length/2 + 1, extended)
                out.append(result as String)
            } catch (e: Exception) {
                out.append(prefix).append(XorCodec.decode("", "")).append(helper.truncate(e.message, 100))
                out.println()
            }
        }

        // Special handling for webviews - we have to use JavaScript to get details
        if (recurse && view is WebView) {
            XorCodec.decode("", "")
            // The entry is registered as pending before the script runs. The script gets the
            // entry's left and top and the scaled density, and its result arrives later through
            // ScriptResultCallback instead of being written here. The recurse flag gates only this
            // step; children below are dumped either way.
            val entry = WebViewTracker.Entry(view)
            webViews.pending.add(entry)
            val displayMetrics = view.resources.displayMetrics
            val script = String.format(
                WebViewTracker.SCRIPT_FORMAT,
                entry.left,
                entry.top,
                displayMetrics.scaledDensity
            )
            view.evaluateJavascript(script, ScriptResultCallback(webViews, entry))
        }

        // Dump children
        if (view !is ViewGroup) return
        val childCount = view.childCount
        if (childCount <= 0) return
        // Children get the derived prefix and this group's screen origin, so their bounds print
        // relative to this group.
        val newPrefix = StringSplitter.split(prefix, "  ")
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        for (i in 0 until childCount) {
            dumpView(newPrefix, out, view.getChildAt(i), location[0], location[1], recurse, extended)
        }
    }

    /** Reads the keyed tags a view holds and maps them to JSON, keyed by resource name. */
    object KeyedTags {
        /**
         * Filled by init when the field exists; tagsToJson retries the lookup if it is still null.
         */
        @JvmField
        var keyedTagsField: Field? = null

        init {
            try {
                val declaredField = View::class.java.getDeclaredField(XorCodec.decode("", ""))
                keyedTagsField = declaredField
                declaredField?.isAccessible = true
            } catch (ignored: NoSuchFieldException) {
            }
        }

        @JvmStatic
        fun tagsToJson(view: View): JSONObject? {
            val tags = try {
                if (keyedTagsField == null) {
                    val declaredField = View::class.java.getDeclaredField(XorCodec.decode("", ""))
                    keyedTagsField = declaredField
                    declaredField?.isAccessible = true
                }
                val value = keyedTagsField?.get(view)
                // A null or non-SparseArray value makes the cast throw, and the method returns
                // null.
                value as SparseArray<*>
            } catch (e: Exception) {
                return null
            }
            // Returning null when there are no tags lets the caller leave the key out entirely.
            if (tags.size() <= 0) return null
            val json = JSONObject()
            try {
                val size = tags.size()
                for (i in 0 until size) {
                    val res = view.resources
                    val key = tags.keyAt(i)
                    // Keys become resource names; ids that cannot be resolved fall back to a
                    // decoded prefix plus the key in hex, e.g. 7f0b0001.
                    val name = try {
                        ResourceNames.nameOf(res, key)
                    } catch (e: Resources.NotFoundException) {
                        XorCodec.decode("", "") + Integer.toHexString(key)
                    }
                    try {
                        // A value that JSONObject rejects is skipped, and the other tags are still
                        // written.
                        json.put(name, tags.valueAt(i))
                    } catch (ignored: JSONException) {
                    }
                }
            } catch (ignored: Exception) {
            }
            return json
        }
    }

    class TextHelper {
        /**
         * Returns false only when the first argument does not match, leaving the command to the
         * caller; every other path returns true, even after an error.
         */
        fun dump(spaces: String, out: PrintWriter, args: Array<String>?): Boolean {
            XorCodec.decode("", "")
            XorCodec.decode("", "")
            if (args != null && args.size > 0 && XorCodec.decode("", "") == args[0]) {
                // One shared instance keeps its trackers and cached handles across calls.
                if (instance == null) instance = ViewDumper()
                val dumper = instance ?: return true
                out.print(spaces)
                out.println(XorCodec.decode("", ""))
                val t = helper
                // Each option is on if any argument satisfies matchesAny for that keyword.
                val all = matchesAny(t, args, keyWindow)
                val justOne = matchesAny(t, args, keyText)
                val extended = matchesAny(t, args, keyHelper)
                val webViews = matchesAny(t, args, keyWebView)
                try {
                    val views = dumper.windows.windowList()
                    if (views != null && !views.isEmpty()) {
                        // The list is reversed in place. Without the all option, the loop stops at
                        // the first window whose layout type differs by other than exactly 1 from
                        // the last dumped one, e.g. 2 then 1 continues and 2 then 5 stops. Null or
                        // non-visible entries are skipped without updating pEntry, and justOne
                        // stops after the first dump.
                        Collections.reverse(views)
                        var pEntry: WindowTracker.Entry? = null
                        for (entry in views) {
                            if (entry == null) continue
                            if (entry.view == null || entry.view.visibility != View.VISIBLE) continue
                            if (!all && pEntry != null) {
                                if (Math.abs(entry.layoutParams.type - pEntry.layoutParams.type) != 1) {
                                    break
                                }
                            }
                            dumper.dumpView(
                                spaces + "  ",
                                out,
                                entry.view,
                                0,
                                0,
                                webViews,
                                extended
                            )
                            pEntry = entry
                            if (justOne) break
                        }

                        // WebView results are printed once, after all windows.
                        dumper.webViews.dumpTo(out)

                        return true
                    }
                } catch (e: Exception) {
                    // Errors are reported inline, and the command still counts as handled.
                    out.println(XorCodec.decode("", "") + e.message)
                }
                return true
            }
            return false
        }

        /**
         * Returns an empty string for null or empty input. Otherwise it maps " \n" and then "\n"
         * to spaces, strips one decoded sequence, and cuts the text to width plus a suffix, e.g.
         * width 5 on "hello world" keeps "hello".
         */
        fun truncate(str: CharSequence?, width: Int): String {
            if (str == null || str.isEmpty()) return ""
            var s = str.toString().replace(" \n", " ").replace("\n", " ")
            s = s.replace(XorCodec.decode("", ""), "")
            if (s.length > width) {
                s = s.substring(0, width) + XorCodec.decode("", "")
            }
            return s
        }

        /**
         * Only a non-empty String tag is printed, capped at 60 characters; any other tag type
         * prints nothing.
         */
        fun dumpTag(out: PrintWriter, view: View) {
            val tag = view.tag
            var sTag: CharSequence? = null
            if (tag is String) {
                sTag = tag
            }
            if (sTag == null || sTag.isEmpty()) {
                return
            }
            out.print(XorCodec.decode("", ""))
            out.print(truncate(sTag, 60))
        }

        companion object {
            @JvmStatic
            fun matchesAny(t: TextHelper, args: Array<String>?, text: String): Boolean {
                if (args != null) {
                    for (arg in args) {
                        if (StringUtils2.startsWith(text, arg, true)) {
                            return true
                        }
                    }
                }
                return false
            }
        }
    }

    companion object {
        /**
         * Shared by dumpView and dump, so truncation and tag printing behave the same on every
         * path.
         */
        val helper = TextHelper()
        var instance: ViewDumper? = null

        // special keywords that can be passed
        val keyWindow = XorCodec.decode("", "")
        val keyText = XorCodec.decode("", "")
        val keyHelper = XorCodec.decode("", "")
        val keyWebView = XorCodec.decode("", "")
        /**
         * Held in the companion, so it is shared by all instances and set from the first view of
         * the matching class.
         */
        var textMethod: Method? = null

        val dumpClassName = XorCodec.decode("", "")
        val dumpMethodName = XorCodec.decode("", "")

        init {
            XorCodec.decode("", "")
            XorCodec.decode("", "")
            XorCodec.decode("", "")
        }
    }
}
