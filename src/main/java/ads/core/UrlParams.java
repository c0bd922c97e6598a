/*
 * Static helpers that parse a string with Android's Uri, then either lowercase its scheme or hand
 * it to AdClickHandler to append the key and value.
 */
package ads.core;

import android.content.Context;
import android.net.Uri;

import ads.clicks.AdClickHandler;

/** Helpers for the parameters of a click URL. */
public final class UrlParams {
    private UrlParams() {
    }

    /** The URL with its scheme in canonical (lower-case) form. */
    public static String normalize(String url, Context context) {
        // A URL without a scheme comes back as parsed.
        return Uri.parse(url).normalizeScheme().toString();
    }

    /** The URL with {@code key=value} added (see {@link AdClickHandler#appendParameter}). */
    public static Uri appendParam(String url, String key, String value) {
        return AdClickHandler.appendParameter(Uri.parse(url), key, value);
    }
}
