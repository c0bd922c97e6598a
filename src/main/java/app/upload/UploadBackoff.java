/*
 * Adds nothing to ExpiringValue: the constructor passes store, entries and value straight on, with
 * entries as a raw List.
 */
package app.upload;

import java.util.List;

/** The entries an upload request brought for its app, kept by the store (see ExpiringValue) from the time they came. */
public final class UploadBackoff extends ExpiringValue {
    public UploadBackoff(AppEventStore store, List entries, String value) {
        super(store, entries, value);
    }
}
