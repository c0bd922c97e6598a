/*
 * Passes the message to ParserException2 with null, false and 1, and keeps the stream's Uri in a
 * public field.
 */
package ads.core;

import android.net.Uri;

/** None of the extractors could read the stream at the given address. */
public final class UnrecognizedFormatException extends ParserException2 {
    public final Uri uri;

    public UnrecognizedFormatException(String message, Uri uri) {
        super(message, null, false, 1);
        this.uri = uri;
    }
}
