/*
 * Keeps four public string arrays, each filled once in the static initializer by XorCodec.decode
 * calls, and offers two lookups through JsonUtils.lookupByKey. Both lookups read the same pair of
 * arrays, values and labels, in opposite argument order, so one method works in the reverse
 * direction of the other.
 */
package app.upload;

import app.strings.XorCodec;
import app.layout.JsonUtils;

public final class StringTable2 {
    /**
     * The final modifier fixes only the array reference. Elements can still be reassigned from
     * outside, and a change here alters both lookups.
     */
    public static final String[] labels = {XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")};
    /**
     * Built in the same static initializer as the other arrays, so its decode runs on the first
     * use of any member of this class.
     */
    public static final String[] keys = {XorCodec.decode("", "")};
    public static final String[] values = {XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")};
    public static final String[] aliases = {XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")};

    /**
     * Passes values before labels, so editing either array changes the answers of this method and
     * of translateReverse together.
     */
    public static String translate(String str) {
        return JsonUtils.lookupByKey(str, values, labels);
    }

    /**
     * Makes the same call as translate with the two arrays swapped, so any edit meant for one
     * direction has to be checked against the other.
     */
    public static String translateReverse(String str) {
        return JsonUtils.lookupByKey(str, labels, values);
    }
}
