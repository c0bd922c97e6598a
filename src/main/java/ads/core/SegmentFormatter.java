/*
 * Formats numeric fields into text through decoded format strings, alongside a fixed four-byte
 * START_CODE and four LABELS whose first entry is empty.
 */
package ads.core;

import stringtable.StringDecoder;

public final class SegmentFormatter {
    public static final byte[] START_CODE = {0, 0, 0, 1};
    public static final String[] LABELS = {"", StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};

    public static String formatTriple(int first, int second, int third) {
        return String.format(StringDecoder.decode("", ""), Integer.valueOf(first), Integer.valueOf(second), Integer.valueOf(third));
    }

    /**
     * segment must be 0 to 3 to index LABELS, and high selects 'H' or 'L'. sizes needs at least
     * six entries, since the scan begins at sizes[5].
     */
    public static String buildDescription(int segment, boolean high, int first, int second, int[] sizes, int last) {
        String prefix = StringFormatter.format(StringDecoder.decode("", ""), new Object[]{LABELS[segment], Integer.valueOf(first), Integer.valueOf(second), Character.valueOf(true != high ? 'L' : 'H'), Integer.valueOf(last)});
        StringBuilder sb = new StringBuilder(prefix);
        // Trailing zero entries are left out.
        int count = 6;
        while (count > 0) {
            int previous = count - 1;
            if (sizes[previous] != 0) {
                break;
            } else {
                count = previous;
            }
        }
        for (int k = 0; k < count; k++) {
            sb.append(String.format(StringDecoder.decode("", ""), Integer.valueOf(sizes[k])));
        }
        return sb.toString();
    }
}
