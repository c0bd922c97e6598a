/*
 * Turns the text of a list of items into one encoded key. It sorts the items, normalizes and
 * lowercases each item's text, splits it into lines and words, and collects distinct word n-grams
 * until maxResults is reached. Each n-gram is then converted to bytes by the cache object and
 * written into a Base64 output stream, and the encoder's string form is returned.
 */
package ads.core;

import ads.strings.StringDecoder;

import android.util.Base64OutputStream;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import app.util3.AppLog;

public final class NgramExtractor {
    
    public final int maxResults;
    public final com.google.android.gms.internal.ads.u3007oO00O_2 cache; 
    public final int ngramSize;

    /**
     * A byteLength outside 0..64 is clamped to 64, so -1 and 100 both become 64. An ngramSize of 0
     * or less becomes 1. maxResults is kept as given: with 0 or 1, collection stops right after
     * the first n-gram is added.
     */
    public NgramExtractor(int maxResults, int byteLength, int ngramSize) {
        this.maxResults = maxResults;
        if (byteLength > 64 || byteLength < 0) {
            byteLength = 64;
        }
        if (ngramSize <= 0) {
            this.ngramSize = 1;
        } else {
            this.ngramSize = ngramSize;
        }
        cache = new com.google.android.gms.internal.ads.OoO08o_2(byteLength);
    }

    public final String buildNgramKey(ArrayList<String> texts, ArrayList<com.google.android.gms.internal.ads.u3007O8O00oou3007_2> items) {
        // Sorts the caller's list in place, so the caller sees the new order afterwards. Each
        // item's 〇oO field selects which entry of texts it uses.
        Collections.sort(items, new RectangleComparator());
        HashSet ngrams = new HashSet();

        outer:
        for(int index = 0; index < items.size(); ++index) {
            String[] tmpStrs = Normalizer.normalize(texts.get(items.get(index).〇oO), Normalizer.Form.NFKC).toLowerCase(Locale.US).split("\n");
            if (tmpStrs.length != 0) {
                for(int character = 0; character < tmpStrs.length; character++) {
                    String tmpChar = tmpStrs[character];
                    // The rewrite only runs when the line contains the decoded marker string.
                    // Otherwise the line is tokenized unchanged.
                    if ( tmpChar.contains(StringDecoder.decode("", ""))) {
                        // Detach a possessive 's from its word and blank out every other apostrophe.
                        boolean isReplaced = false;
                        StringBuilder sb = new StringBuilder(tmpChar);
                        int i = 1;
                        // Index 0 and the last character are never examined, because i starts at 1
                        // and the loop needs i+1 to exist. Example: "cat's toy" has the apostrophe
                        // at 3 and "s " after it, so a space is inserted to give "cat 's toy". i
                        // then jumps past the shifted apostrophe. In "don't", the apostrophe is
                        // followed by 't', so it becomes a space: "don t".
                        while (i + 2 <= sb.length()) {
                            if ( sb.charAt(i) == '\'') {
                                if ( sb.charAt(i - 1) == ' ') {
                                    sb.setCharAt(i, ' ');
                                } else if ( (sb.charAt(i + 1) == 's' || sb.charAt(i + 1) == 'S') && (i + 2 == sb.length() || sb.charAt(i + 2) == ' ')) {
                                    sb.insert(i, ' ');
                                    i += 2;
                                } else {
                                    sb.setCharAt(i, ' ');
                                }
                                isReplaced = true;
                            }
                            i++;
                        }
                        String replaced = isReplaced ? sb.toString() : null;
                        if (replaced != null) {
                            tmpChar = replaced;
                        }
                    }
                    String[] tmpWords = com.google.android.gms.internal.ads.o8o0_2.〇Ooo(tmpChar, true);
                    // Lines with fewer words than ngramSize contribute nothing.
                    if ( tmpWords.length >= ngramSize) {
                        // With words [a, b, c] and ngramSize 2, this yields "a b" and "b c". At c
                        // only one word remains, so the loop stops.
                        for(int wordCursor = 0; wordCursor < tmpWords.length; ++wordCursor) {
                            String ngramKey = "";
                            int gramCursor = 0;
                            while (gramCursor < ngramSize) {
                                if (wordCursor + gramCursor >= tmpWords.length) {
                                    break;
                                }
                                if (gramCursor > 0) {
                                    ngramKey = ngramKey + " ";
                                }
                                ngramKey = ngramKey + tmpWords[wordCursor + gramCursor];
                                ++gramCursor;
                            }

                            // Stop at the first n-gram cut short by the end of the line.
                            if (gramCursor < ngramSize) {
                                break;
                            }

                            ngrams.add(ngramKey);
                            // The HashSet ignores duplicates, so only distinct n-grams count
                            // toward maxResults. Reaching the limit ends every loop, including the
                            // one over items.
                            if (ngrams.size() >= maxResults) {
                                break outer;
                            }
                        }
                    }
                }
            }
        }

        androidx.appcompat.widget.o0o8u3007_2 encoder = new androidx.appcompat.widget.o0o8u3007_2(6);
        Iterator iterator = ngrams.iterator();

        // HashSet iteration order is unspecified, so the order in which n-grams are written does
        // not follow the sorted items.
        while(iterator.hasNext()) {
            String tmpStr = (String)iterator.next();

            try {
                byte[] ngramBytes = cache.〇Ooo(tmpStr);
                ((Base64OutputStream)encoder.〇oO00O).write(ngramBytes);
            } catch (IOException logError) {
                AppLog.errorThrowable(StringDecoder.decode("", ""), logError);
                // After a write fails, the error is logged and the remaining n-grams are skipped.
                // Whatever was already written still goes into the returned string.
                break;
            }
        }

        return encoder.toString();
    }
}
