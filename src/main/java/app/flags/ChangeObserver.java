/*
 * A ContentObserver that throws away the ProviderCache's values on every change callback. The null
 * Handler passed to super means onChange is not posted to a chosen looper.
 */
package app.flags;

import android.database.ContentObserver;

/** Drops a {@link ProviderCache}'s values when its provider reports a change. */
public final class ChangeObserver extends ContentObserver {
    public final ProviderCache cache;

    public ChangeObserver(ProviderCache cache) {
        super(null);
        this.cache = cache;
    }

    @Override
    public final void onChange(boolean selfChange) {
        cache.invalidate();
    }
}
