/*
 * A holder with static members only. The helpers sit in the nested ValueCombiner, and each one
 * reads the parser's current event without advancing it.
 */
package ads.core;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Small helpers for reading XML with a pull parser. */
public final class XmlHelpers {
    private XmlHelpers() {
    }

    public static final class ValueCombiner {
        private ValueCombiner() {
        }

        /** Whether the parser stands on the start tag {@code name}. */
        public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
            // The event type is checked first because getName() returns null on events that are
            // not tags, and calling equals on it would then throw.
            return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
        }

        /** Whether the parser stands on the end tag {@code name}. */
        public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
            return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
        }

        /** The value of the current tag's attribute {@code name}, or null. */
        public static String readText(XmlPullParser parser, String name) {
            // getAttributeCount is -1 when the parser is not on a start tag, so the loop does not
            // run and null comes back. If a name repeats, the first match wins.
            int count = parser.getAttributeCount();
            for (int i = 0; i < count; i++) {
                if (parser.getAttributeName(i).equals(name)) {
                    return parser.getAttributeValue(i);
                }
            }
            return null;
        }
    }
}
