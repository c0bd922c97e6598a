/*
 * Builds a PageInfo message, copy-on-write. Each mutator first checks isBuilt; if the current
 * instance has been handed out, it calls copyOnWrite and clears the flag before changing the copy,
 * so built messages stay unchanged. Reads go straight to the current instance without copying.
 */
package app.flags;

import java.util.Collections;
import java.util.List;

public final class ListBuilder extends AbstractMessageBuilder implements ConfigProvider {
    public ListBuilder() {
        super(PageInfo.getDefaultInstance());
    }

    /**
     * The marker argument is ignored; this behaves like the no-argument constructor.
     */
    public ListBuilder(androidx.savedstate.O8u3007oO8u300788_2 marker) {
        super(PageInfo.getDefaultInstance());
    }

    public final ListBuilder removeItem(int index) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        PageInfo.removeItem((PageInfo) instance, index);
        return this;
    }

    public final ListBuilder setLabel(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        PageInfo.setLabel((PageInfo) instance, value);
        return this;
    }

    public final List getItems() {
        // Returns a read-only view, so callers must change items through the builder's setters.
        return Collections.unmodifiableList(((PageInfo) instance).getItemList());
    }

    public final ConfigRegistry getItem(int index) {
        return ((PageInfo) instance).getItem(index);
    }

    public final ListBuilder setItem(int index, ConfigRegistry value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        PageInfo.setItem((PageInfo) instance, index, value);
        return this;
    }

    public final ListBuilder addItem(ValueBuilder builder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // Builds the given ValueBuilder and stores its ConfigRegistry result as a new item.
        PageInfo.addItem((PageInfo) instance, (ConfigRegistry) builder.build());
        return this;
    }

    public final long getTimestamp() {
        return ((PageInfo) instance).getTimestamp();
    }

    public final long getDuration() {
        return ((PageInfo) instance).getDuration();
    }

    public final String getLabel() {
        return ((PageInfo) instance).getLabel();
    }

    public final int count() {
        return ((PageInfo) instance).getCount();
    }
}
