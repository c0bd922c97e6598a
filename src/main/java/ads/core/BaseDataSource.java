/*
 * Holds a media source's URI, stream-key list and extras as an immutable value, with equality and
 * hashing over all three, so two instances built from equal parts compare and hash alike.
 */
package ads.core;

import android.net.Uri;

import java.util.List;

/** Where the media of a {@link MediaKey} is loaded from: its URI and the stream keys and extras that go with it. */
public class BaseDataSource {
    public final Uri uri;
    public final List streamKeys;
    public final com.google.android.gms.internal.ads.oou3007O_2 extras;

    public BaseDataSource(Uri uri, List streamKeys, com.google.android.gms.internal.ads.oou3007O_2 extras) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseDataSource)) {
            return false;
        }
        BaseDataSource other = (BaseDataSource) obj;
        // The URI is compared with its own equals, so it must not be null; the stream keys and
        // extras go through Objects.equals, where two nulls match.
        return uri.equals(other.uri) && BuildInfo2.areEqual(streamKeys, other.streamKeys)
                && BuildInfo2.areEqual(extras, other.extras);
    }

    @Override
    public int hashCode() {
        // Computes (uri * 961 + streamKeys) * 961 + extras, with a null list or null extras
        // counting as 0, so equal objects always hash alike.
        int result = uri.hashCode() * 961;
        result = (result + (streamKeys == null ? 0 : streamKeys.hashCode())) * 961;
        return result + (extras == null ? 0 : extras.hashCode());
    }
}
