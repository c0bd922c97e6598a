/*
 * Describes a URI range by position, offset and length, each tested on construction: position and
 * offset for being non-negative, length for being positive or -1. toString renders the fields as
 * one line of text.
 */
package ads.core;

import android.net.Uri;

import app.strings.Strings;

import app.support.util.LogTaggedStringUtils;

import java.util.Arrays;

public final class UriRange {
    public final Uri uri;
    public final long offset;
    public final long length;
    public final long position;

    public UriRange(
            Uri uri,
            byte[] body,
            long position,
            long offset,
            long length) {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(position >= 0);
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(offset >= 0);
        // -1 is the only non-positive length that passes the test; 0 or -2 fail it, while 5
        // passes.
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(length > 0 || length == -1);
        this.uri = uri;
        this.position = position;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final String toString() {
        String uriText = String.valueOf(this.uri);
        // The body is not kept by this class, so it is always printed as null.
        String bodyText = Arrays.toString((byte[]) null);
        long position = this.position;
        long offset = this.offset;
        long length = this.length;
        int uriLength = uriText.length();
        int bodyLength = String.valueOf(bodyText).length();
        // The helper takes the two text lengths and fixed numbers to presize the builder; the
        // capacity does not change the text produced.
        StringBuilder sb = new StringBuilder(androidx.appcompat.widget.u3007o0u3007o0_2.O8〇oO8〇88(uriLength, 93,
                bodyLength, 4));
        sb.append(Strings.XorCodec.decode("", ""));
        sb.append(uriText);
        sb.append(Strings.XorCodec.decode("", ""));
        sb.append(bodyText);
        sb.append(Strings.XorCodec.decode("", ""));
        sb.append(position);
        LogTaggedStringUtils.appendPair("", "", sb, offset, "", "", length);
        return sb.append(Strings.XorCodec.decode("", "")).toString();
    }
}
