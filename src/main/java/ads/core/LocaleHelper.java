/*
 * Static helpers for picking tracks. normalize turns empty tags and one decoded constant into
 * null. score ranks a format's language against a wanted one from 0 to 4. isRtl masks a support
 * value, and the two comparators fix the order in which values are compared.
 */
package ads.core;

import android.text.TextUtils;

import ads.strings.StringDecoder;

/** Helpers for picking tracks by language: the tag and support checks and the orders scores are compared in. */
public final class LocaleHelper {
    /** Orders values with "unset" (-1) before every set value, and set values ascending. */
    public static final SubtypeComparator<Integer> localeComparator = new SubtypeComparator<Integer>() {
        @Override
        public int compare(Integer first, Integer second) {
            return MinusOneFirstComparator.INSTANCE.compare(first, second);
        }
    };

    /** Takes all values as equal. */
    public static final SubtypeComparator<Integer> scoreComparator = new SubtypeComparator<Integer>() {
        @Override
        public int compare(Integer first, Integer second) {
            return IntegerComparator.INSTANCE.compare(first, second);
        }
    };

    private LocaleHelper() {
    }

    /** The tag, or null where it is empty or says the language is undetermined. */
    public static String normalize(String tag) {
        // Returns null for an empty or null tag, or for a tag equal to the decoded constant, so
        // score can treat both cases as unknown.
        if (TextUtils.isEmpty(tag) || StringDecoder.decode("", "").equals(tag)) {
            return null;
        }
        return tag;
    }

    /** Whether a renderer's support flags say it handles the format (or nearly, when that is allowed). */
    public static boolean isRtl(int support, boolean allowExceeding) {
        // Only the low three bits count. Support 12 gives 12 & 7 = 4, which is true; support 3 is
        // true only when allowExceeding is set.
        int handled = support & 7;
        return handled == 4 || (allowExceeding && handled == 3);
    }

    /**
     * How well the format's language matches {@code language}: 4 the same tag, 3 one tag starts the
     * other, 2 the same main language, 1 neither is known and that is allowed, 0 no match.
     */
    public static int score(SampleFormat format, String language, boolean allowUndetermined) {
        // An exact, non-empty match wins before any normalizing, so "en-US" against "en-US" scores
        // 4.
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }
        String wanted = normalize(language);
        String actual = normalize(format.language);
        // With no wanted language, the score is 1 only when the format's language is also unknown
        // and that is allowed; otherwise it is 0.
        if (actual == null || wanted == null) {
            return (allowUndetermined && actual == null) ? 1 : 0;
        }
        // Prefix match in either direction: "en" against "en-US" scores 3.
        if (actual.startsWith(wanted) || wanted.startsWith(actual)) {
            return 3;
        }
        // "en-US" against "en-GB" shares the main language "en" and scores 2; "en" against "fr"
        // scores 0.
        return mainLanguage(actual).equals(mainLanguage(wanted)) ? 2 : 0;
    }

    private static String mainLanguage(String tag) {
        // The text before the first dash: "pt-BR" gives "pt", and a tag with no dash is returned
        // whole.
        int dash = tag.indexOf('-');
        return dash < 0 ? tag : tag.substring(0, dash);
    }
}
