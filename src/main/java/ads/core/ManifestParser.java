/*
 * Reads a list of entries from an XML pull parser, moving one event at a time until the
 * container's end tag, whose name is the container prefix plus a suffix. Each item start tag
 * yields one ManifestEntry from four child values, whose names are the item prefix plus a suffix.
 * A missing required value abandons the whole list.
 */
package ads.core;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.strings.Strings;

public final class ManifestParser {
    public static final String[] elementNames = {
            Strings.XorCodec.decode("", ""),
            Strings.XorCodec.decode("", ""),
            Strings.XorCodec.decode("", ""),
            Strings.XorCodec.decode("", "")
    };
    public static final String[] fieldNames = {
            Strings.XorCodec.decode("", ""),
            Strings.XorCodec.decode("", ""),
            Strings.XorCodec.decode("", ""),
            Strings.XorCodec.decode("", "")
    };
    public static final String[] attributeNames = {
            Strings.XorCodec.decode("", ""),
            Strings.XorCodec.decode("", "")
    };

    public static com.google.android.gms.internal.ads.oou3007O_2<ManifestEntry> parseEntries(XmlPullParser xmlPullParser,
            String containerPrefix, String itemPrefix) throws IOException, XmlPullParserException {
        com.google.android.gms.internal.ads.oou3007O_2.Builder<ManifestEntry> builder = com.google.android.gms.internal.ads.oou3007O_2.Oo();
        String itemTag = containerPrefix.concat(Strings.XorCodec.decode("", ""));
        String containerEndTag = containerPrefix.concat(Strings.XorCodec.decode("", ""));
        // The parser advances before any test, so the event that is current when the method is
        // entered is never inspected.
        while (true) {
            xmlPullParser.next();
            if (XmlHelpers.ValueCombiner.isStartTag(xmlPullParser, itemTag)) {
                String primaryKey = itemPrefix.concat(Strings.XorCodec.decode("", ""));
                String secondaryKey = itemPrefix.concat(Strings.XorCodec.decode("", ""));
                String firstNumberKey = itemPrefix.concat(Strings.XorCodec.decode("", ""));
                String secondNumberKey = itemPrefix.concat(Strings.XorCodec.decode("", ""));
                // A null from readText marks an absent value; the required pair and the two
                // optional numbers handle it differently below.
                String primaryValue = XmlHelpers.ValueCombiner.readText(xmlPullParser, primaryKey);
                String secondaryValue = XmlHelpers.ValueCombiner.readText(xmlPullParser, secondaryKey);
                String firstNumberValue = XmlHelpers.ValueCombiner.readText(xmlPullParser, firstNumberKey);
                String secondNumberValue = XmlHelpers.ValueCombiner.readText(xmlPullParser, secondNumberKey);
                // A missing primary or secondary value drops every entry built so far and returns
                // the shared O8O8_2 constant instead of a partial list.
                if (primaryValue == null || secondaryValue == null) {
                    return (com.google.android.gms.internal.ads.oou3007O_2<ManifestEntry>) (com.google.android.gms.internal.ads.oou3007O_2) com.google.android.gms.internal.ads.O8O8_2.o〇0〇8o〇;
                }
                // Absent numbers default to 0L; present ones must be decimal longs, such as "42"
                // giving 42L, or Long.parseLong throws NumberFormatException.
                builder.add(new ManifestEntry(
                        primaryValue,
                        secondaryValue,
                        firstNumberValue != null ? Long.parseLong(firstNumberValue) : 0L,
                        secondNumberValue != null ? Long.parseLong(secondNumberValue) : 0L));
            }
            // Both tests run on every event, but only the container end tag leaves the loop with
            // the entries collected so far.
            if (XmlHelpers.ValueCombiner.isEndTag(xmlPullParser, containerEndTag)) {
                return builder.build();
            }
        }
    }
}
