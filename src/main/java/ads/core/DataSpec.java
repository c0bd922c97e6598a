/*
 * Immutable description of a URI read: headers, a request position, an absolute position, a length
 * and flags. The main constructor checks three conditions on the positions and length before
 * storing anything. The deprecated constructor maps its arguments onto the main one.
 */
package ads.core;

import android.net.Uri;

import app.strings.XorCodec;
import app.text.MessageJoiner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    public final Uri uri;
    public final Map<String, String> httpRequestHeaders;

    @Deprecated
    public final long absolutePosition;
    public final long position;

    public final long length;

    public final int flags;

    public DataSpec(Uri uri, long absoluteStreamPosition, int flags, Map<String, String> httpRequestHeaders, long absoluteRequestPosition, long length, int headFlags) {
        long absolutePos = absoluteStreamPosition;
        long relativePos = absoluteRequestPosition;
        long len = length;

        // Three conditions go to Oo: the summed absolute position is non-negative, the request
        // position is non-negative, and the length is positive or exactly -1. A length of 0 fails
        // the third.
        boolean validAbsolute = (absolutePos + relativePos) >= 0;
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(validAbsolute);

        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(relativePos >= 0);

        boolean validLength = len > 0 || len == -1L;
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(validLength);

        this.uri = uri;
        // The headers are copied into a new HashMap before wrapping, so later changes to the
        // caller's map do not show here; a null map throws from the HashMap constructor.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
        this.position = relativePos;
        // absolutePosition is the sum of the first long argument and position; flags comes from
        // the last argument, headFlags.
        this.absolutePosition = absolutePos + relativePos;
        this.length = len;
        this.flags = headFlags;
    }

    @Override
    public final String toString() {
        String prefix = XorCodec.decode("", "");
        String uriString = String.valueOf(this.uri);
        long pos = this.position;
        long off = this.length;
        int flags = this.flags;
        int uriLength = uriString.length();

        // The builder is sized from the prefix and URI lengths plus 74 extra characters for the
        // rest of the text.
        StringBuilder builder = new StringBuilder(prefix.length() + 70 + uriLength + 4);

        builder.append(
            XorCodec.decode("", "")
        );
        builder.append(prefix);
        builder.append(" ");
        builder.append(uriString);

        // Position and length are appended by MessageJoiner before join adds the flags and returns
        // the finished string.
        MessageJoiner.appendPair("", "", builder, pos, "", "", off);

        return MessageJoiner.join(
            "",
            "",
            builder,
            flags,
            "",
            ""
        );
    }

    @Deprecated
    public DataSpec(Uri uri, long absoluteStreamPosition, long position, long length, int flags) {
        // Subtracting position first makes the stored absolutePosition equal
        // absoluteStreamPosition. For example (uri, 100, 40, 10, 0) passes 60 and 40, giving
        // absolutePosition 100, position 40 and length 10.
        this(uri, absoluteStreamPosition - position, 1, (Map)Collections.emptyMap(), position, length, flags);
    }

    public final boolean isFlagSet(int flag) {
        // True only when every bit of flag is set: with flags 6, flag 2 gives true and flag 3
        // gives false; flag 0 always gives true.
        return (this.flags & flag) == flag;
    }
}
