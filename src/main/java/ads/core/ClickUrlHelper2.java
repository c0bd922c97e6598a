/*
 * Inserts a signal string into a URI as an extra parameter, and checks a URI's host against a
 * suffix list. appendSignals asks the SignalCollector for signals, giving it one query parameter
 * read from the URI plus the context, view and activity. It then hands the result to
 * appendParameter. That method picks one of two insertion strategies, depending on whether the
 * host equals clickHost. An UnsupportedOperationException on either path is rethrown as
 * ConfigException2, and isTrustedHost reads only hostSuffixes.
 */
package ads.core;

import ads.util.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final class ClickUrlHelper2 {
    public static final String[] trustedHosts = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    /**
     * Compared by exact equality with uri.getHost(); a match selects the marker-or-path splicing
     * branch in appendParameter.
     */
    public final String clickHost = StringDecoder.decode("", "");
    /**
     * Matched with String.endsWith in isTrustedHost, so any host that ends in one of these entries
     * passes, not only exact matches.
     */
    public final String[] hostSuffixes = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    /**
     * Supplies the signal string that appendSignals appends.
     */
    public final SignalCollector resolver;

    @Deprecated
    public ClickUrlHelper2(SignalCollector signalCollector) {
        this.resolver = signalCollector;
    }

    @Deprecated
    public final Uri appendSignals(Uri uri, Context context, View view, Activity activity) throws ConfigException2 {
        try {
            // The query parameter's value is null when the URI lacks it; that value is passed on
            // as is, and appendParameter may itself throw ConfigException2.
            return appendParameter(uri, this.resolver.getSignalsWithActivity(context, uri.getQueryParameter(StringDecoder.decode("", "")), view, activity));
        } catch (UnsupportedOperationException e) {
            throw new ConfigException2(StringDecoder.decode("", ""));
        }
    }

    /**
     * Returns a new Uri and leaves the argument unchanged; a null uri fails at once with
     * NullPointerException.
     */
    public final Uri appendParameter(Uri uri, String str) throws ConfigException2 {
        Objects.requireNonNull(uri);
        try {
            boolean isClickHost = false;
            try {
                // getHost() can return null for a URI without a host; the resulting
                // NullPointerException is caught, so isClickHost stays false.
                if (uri.getHost().equals(this.clickHost)) {
                    isClickHost = true;
                }
            } catch (NullPointerException e) {
                // No host: handled like any other host.
            }
            if (isClickHost) {
                // A URI that already contains this marker is rejected with ConfigException2 rather
                // than modified.
                if (uri.toString().contains(StringDecoder.decode("", ""))) {
                    throw new ConfigException2(StringDecoder.decode("", ""));
                }
                String paramName = StringDecoder.decode("", "");
                String uriString = uri.toString();
                int indexOf = uriString.indexOf(StringDecoder.decode("", ""));
                if (indexOf != -1) {
                    // The parameter is spliced in just after the first character of the marker
                    // match. For example, a match at index 10 keeps characters 0 to 10, then the
                    // name, separator, value and separator, then everything from index 11.
                    return Uri.parse(uriString.substring(0, indexOf + 1) + paramName + StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + uriString.substring(indexOf + 1));
                }
                // Insert the parameter right after the encoded path.
                String encodedPath = uri.getEncodedPath();
                // The path is located by its first textual occurrence, and the insertion point is
                // just past its end. A path of length 4 found at index 20 splices at 24.
                int pathIndex = uriString.indexOf(encodedPath);
                return Uri.parse(uriString.substring(0, encodedPath.length() + pathIndex) + StringDecoder.decode("", "") + paramName + StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + uriString.substring(pathIndex + encodedPath.length()));
            }
            // For other hosts, an existing value for this query parameter aborts with
            // ConfigException2.
            if (uri.getQueryParameter(StringDecoder.decode("", "")) != null) {
                throw new ConfigException2(StringDecoder.decode("", ""));
            }
            String paramName = StringDecoder.decode("", "");
            String uriString = uri.toString();
            int indexOf = uriString.indexOf(StringDecoder.decode("", ""));
            if (indexOf == -1) {
                // The second marker is only a fallback, used when the first is absent.
                indexOf = uriString.indexOf(StringDecoder.decode("", ""));
            }
            if (indexOf != -1) {
                return Uri.parse(uriString.substring(0, indexOf + 1) + paramName + StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + uriString.substring(indexOf + 1));
            }
            // If neither marker occurs, Uri.Builder encodes the pair and appends it to the query.
            return uri.buildUpon().appendQueryParameter(paramName, str).build();
        } catch (UnsupportedOperationException e) {
            throw new ConfigException2(StringDecoder.decode("", ""));
        }
    }

    /**
     * Returns true on the first suffix that matches and false when none match; a null host throws
     * inside the try and ends as false.
     */
    public final boolean isTrustedHost(Uri uri) {
        Objects.requireNonNull(uri);
        try {
            String host = uri.getHost();
            for (String str : this.hostSuffixes) {
                if (host.endsWith(str)) {
                    return true;
                }
            }
        } catch (NullPointerException e) {
            // No host: not trusted.
        }
        return false;
    }
}
