/*
 * Increments the shared ConfigEntry.generation counter on every content change, so code that
 * compares that counter sees a new value.
 */
package app.flags;

import android.database.ContentObserver;

public final class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean z) {
        ConfigEntry.generation.incrementAndGet();
    }
}
