/*
 * Exception that keeps only its message; the Uri argument is not stored.
 */
package ads.core;

import android.net.Uri;

public final class UriMediaSource extends ParserException2 {
    public UriMediaSource(String message, Uri uri) {
        super(message, null, false, 1);
    }
}
