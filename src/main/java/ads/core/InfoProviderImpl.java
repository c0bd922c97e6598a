/*
 * Serves a stored identifier and list of page entries through ParcelProxyBase's getString and
 * getList.
 */
package ads.core;

import java.util.List;

/** A native ad's ad-choices content in this process: its text and its images, served over the binder. */
public final class InfoProviderImpl extends ParcelProxyBase {
    public final String identifier;
    public final List<PageEntry> entries;

    public InfoProviderImpl(String identifier, List<PageEntry> entries) {
        this.identifier = identifier;
        this.entries = entries;
    }

    @Override
    public final String getString() {
        return identifier;
    }

    @Override
    public final List<NativeImageInterface> getList() {
        // A fresh copy on every call, typed as NativeImageInterface; changes to it don't reach the
        // stored entries.
        return new java.util.ArrayList<>(entries);
    }
}
