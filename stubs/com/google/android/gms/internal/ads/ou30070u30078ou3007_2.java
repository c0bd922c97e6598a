// Stand-in for an obfuscated class of the ads SDK: the crypto library's FIPS policy. 〇O8(kind) tells
// whether an algorithm of that kind may be used: kind 1 = not a FIPS algorithm, kind 2 = a FIPS
// algorithm that needs the BoringCrypto module. Outside FIPS-only mode every kind may be used.
// The same name holds the rolling hash of a text fingerprint's word runs (app.feature.TaggedPayload):
// Oo0 hashes a run, 〇o0〇o0 joins it, O8〇oO8〇88 raises the base, 〇oO keeps the smallest hashes.
package com.google.android.gms.internal.ads;

import ads.core.HashEntry;

import java.util.PriorityQueue;

public final class ou30070u30078ou3007_2 {
    /** FIPS-only mode; this app never turns it on. */
    public static volatile boolean fipsOnly = false;

    private ou30070u30078ou3007_2() {
    }

    public static boolean 〇O8(int kind) {
        if (!fipsOnly) {
            return true;
        }
        // In FIPS-only mode only FIPS algorithms pass, and those need the BoringCrypto module,
        // which the JDK providers are not.
        return false;
    }

    private static final long MODULUS = 1073807359L;
    private static final long BASE = 16785407L;

    /** The hash of the [count] words from [from]: a polynomial in the words' hashes, modulo a prime. */
    public static long Oo0(String[] words, int from, int count) {
        long hash = 0;
        for (int i = from; i < from + count; i++) {
            hash = (hash * BASE % MODULUS + (o8o0_2.O8〇oO8〇88(words[i]) + 2147483647L) % MODULUS) % MODULUS;
        }
        return hash;
    }

    /** The [count] words from [from], joined by spaces. */
    public static String 〇o0〇o0(String[] words, int from, int count) {
        StringBuilder text = new StringBuilder();
        for (int i = from; i < from + count && i < words.length; i++) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(words[i]);
        }
        return text.toString();
    }

    /** [base] to the power [exponent], modulo the fingerprint's prime. */
    public static long O8〇oO8〇88(long base, int exponent) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % MODULUS;
        }
        return result;
    }

    /** Adds a word run to [queue], which keeps the [max] runs of smallest hash (its head is the largest). */
    public static void 〇oO(int max, long hash, String text, int words, PriorityQueue<HashEntry> queue) {
        for (HashEntry entry : queue) {
            if (entry.hash == hash && entry.value.equals(text)) {
                return;
            }
        }
        queue.add(new HashEntry(hash, text, words));
        if (queue.size() > max) {
            queue.poll();
        }
    }
}
