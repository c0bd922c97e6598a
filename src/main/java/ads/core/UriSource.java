/*
 * Deprecated data source that adds nothing to BaseDataSource and passes its URI, listener list and
 * signal provider straight through.
 */
package ads.core;

import android.net.Uri;

import java.util.List;

@Deprecated
public final class UriSource extends BaseDataSource {
    public UriSource(Uri uri, List listeners, com.google.android.gms.internal.ads.oou3007O_2 signalProvider) {
        super(uri, listeners, signalProvider);
    }
}
