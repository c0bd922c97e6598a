/*
 * Holds a mutable string map and hands out a read-only snapshot of it. Both mode branches of
 * getPages behave the same. The first call copies mutablePages into an unmodifiable map and caches
 * it in frozenPages, and later calls return that cached copy.
 */
package ads.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StringMapHolder {
    public Map<String, String> frozenPages;
    public final int mode;
    public final Map<String, String> mutablePages;

    public StringMapHolder(int i) {
        this.mode = i;
        // Both branches create the same empty HashMap, whatever the mode is.
        if (i != 1) {
            this.mutablePages = new HashMap();
        } else {
            this.mutablePages = new HashMap();
        }
    }

    public final Map getPages() {
        switch (this.mode) {
            case 0:
                {
                    Map<String, String> map;
                    synchronized (this) {
                        // The lock ensures that concurrent first calls build the snapshot only
                        // once. Changes made to mutablePages after that do not appear in the
                        // returned map.
                        if (this.frozenPages == null) {
                            this.frozenPages = Collections.unmodifiableMap(new HashMap(this.mutablePages));
                        }
                        map = this.frozenPages;
                    }
                    return map;
                }
            default:
                {
                    Map<String, String> map;
                    synchronized (this) {
                        if (this.frozenPages == null) {
                            this.frozenPages = Collections.unmodifiableMap(new HashMap(this.mutablePages));
                        }
                        map = this.frozenPages;
                    }
                    return map;
                }
        }
    }
}
