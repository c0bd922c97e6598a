/*
 * Holds PreloadListener entries in insertion order and finds them by the MediaPlayerControl they
 * carry, comparing by reference rather than equals. cancelAll collects all matches first and then
 * cancels their tasks in a second pass.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdEntryList implements Iterable<PreloadListener> {

    /**
     * iterator() returns this list's own iterator, so removing through it changes entries
     * directly.
     */
    public final List<PreloadListener> entries = new ArrayList<PreloadListener>();

    @Override
    public final Iterator<PreloadListener> iterator() {
        return this.entries.iterator();
    }

    /**
     * Returns false, and cancels nothing, when no entry has this control. Otherwise it cancels
     * every matching task and returns true.
     */
    public final boolean cancelAll(MediaPlayerControl mediaPlayerControl) {
        ArrayList<PreloadListener> arrayList = new ArrayList<PreloadListener>();
        Iterator<PreloadListener> iterator = this.iterator();
        while (iterator.hasNext()) {
            PreloadListener preloadListener = iterator.next();
            if (preloadListener.control != mediaPlayerControl) continue;
            arrayList.add(preloadListener);
        }
        if (arrayList.isEmpty()) {
            return false;
        }
        Iterator<PreloadListener> cancelIterator = arrayList.iterator();
        while (cancelIterator.hasNext()) {
            cancelIterator.next().task.cancel();
        }
        return true;
    }

    /**
     * Returns the first entry whose control is the same object, or null if there is none.
     */
    public final PreloadListener findByType(MediaPlayerControl mediaPlayerControl) {
        Iterator<PreloadListener> iterator = this.iterator();
        while (iterator.hasNext()) {
            PreloadListener preloadListener = iterator.next();
            if (preloadListener.control != mediaPlayerControl) continue;
            return preloadListener;
        }
        return null;
    }
}
