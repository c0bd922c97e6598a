// Stand-in for an obfuscated class of the ads SDK: the word splitter and word hash of its text
// fingerprints (ads.core.NgramExtractor, ads.core.MessageDigestHasher, app.feature.TaggedPayload).
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class o8o0_2 {
    private o8o0_2() {
    }

    /**
     * The words of a line: runs of letters and digits (an apostrophe inside a word is kept).
     * Unless [normalized], the line is first put in NFKC form and lower case.
     */
    public static String[] 〇Ooo(String line, boolean normalized) {
        if (line == null) {
            return new String[0];
        }
        String text = normalized ? line : Normalizer.normalize(line, Normalizer.Form.NFKC).toLowerCase(Locale.US);
        List<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '\'' && word.length() > 0) {
                word.append(c);
            } else if (word.length() > 0) {
                words.add(word.toString());
                word.setLength(0);
            }
        }
        if (word.length() > 0) {
            words.add(word.toString());
        }
        return words.toArray(new String[0]);
    }

    /** A 32-bit hash of a word (FNV-1a over its UTF-8 bytes). */
    public static int O8〇oO8〇88(String word) {
        int hash = 0x811c9dc5;
        for (byte b : word.getBytes(StandardCharsets.UTF_8)) {
            hash ^= b & 0xff;
            hash *= 0x01000193;
        }
        return hash;
    }
}
