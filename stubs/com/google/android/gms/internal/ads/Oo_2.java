// Stand-in for an obfuscated class of the ads SDK: a snapshot of the text on screen, filled by the
// content tracker (u30078u30070_2) from the text views and web views under a view. O8〇oO8〇88 adds the
// text of one view (left out when the view has no area); 〇Ooo() sums the snapshot up: its word count
// (OO〇8), the score snapshots are ranked by (Oo; text of views on screen counts twice) and the
// fingerprints of its text (o0o8〇 of all of it, O〇o8ooOo〇 of the on-screen part, O〇〇〇o of the
// rest). O〇80Oo0O counts the web views whose text is still to come; 〇O guards the counters.
// Snapshots with the same text are equal.
package com.google.android.gms.internal.ads;

public class Oo_2 {
    public final Object 〇O = new Object();
    /** The most words a snapshot takes, then the tracker's other limits it was made with. */
    public final int[] limits;
    public int O〇80Oo0O;
    public int Oo;
    public int OO〇8;
    public String o0o8〇;
    public String O〇o8ooOo〇;
    public String O〇〇〇o;
    private final StringBuilder shownText = new StringBuilder();
    private final StringBuilder otherText = new StringBuilder();
    private int words;

    public Oo_2(int maxWords, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth) {
        this.limits = new int[] {maxWords, second, third, fourth, fifth, sixth, seventh, eighth};
    }

    /** Adds the text of a view at (x, y) of the given size; {@code shown} when the view is on screen. */
    public void O8〇oO8〇88(String text, boolean shown, float x, float y, float width, float height) {
        if (text == null || width <= 0 || height <= 0) {
            return;
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        synchronized (〇O) {
            int count = trimmed.split("\\s+").length;
            if (limits[0] > 0 && words + count > limits[0]) {
                return;
            }
            words += count;
            StringBuilder target = shown ? shownText : otherText;
            if (target.length() > 0) {
                target.append('\n');
            }
            target.append(trimmed);
        }
    }

    /** Sums the snapshot up: word count, score and fingerprints. */
    public void 〇Ooo() {
        synchronized (〇O) {
            int shownWords = shownText.length() == 0 ? 0 : shownText.toString().split("\\s+").length;
            OO〇8 = words;
            Oo = words + shownWords;
            String all = shownText.toString() + '\n' + otherText;
            o0o8〇 = words == 0 ? null : fingerprint(all);
            O〇o8ooOo〇 = shownText.length() == 0 ? null : fingerprint(shownText.toString());
            O〇〇〇o = otherText.length() == 0 ? null : fingerprint(otherText.toString());
        }
    }

    private static String fingerprint(String text) {
        return Integer.toHexString(text.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Oo_2)) {
            return false;
        }
        String own = o0o8〇;
        return own != null && own.equals(((Oo_2) other).o0o8〇);
    }

    @Override
    public int hashCode() {
        String own = o0o8〇;
        return own == null ? 0 : own.hashCode();
    }
}
