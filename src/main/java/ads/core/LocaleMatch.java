/*
 * Ranks a SampleFormat against a LocaleRule. The constructor works out every sort key once, and
 * compareTo chains those keys so that matches can be sorted. Three keys come from first-hit
 * searches: the first entry in rule.locales that scores above zero, the first system locale tag
 * that scores above zero, and the first entry in rule.languages equal to spec.sampleMimeType. The
 * other keys are copied straight from spec. A search that finds nothing stores Integer.MAX_VALUE
 * as its position and 0 as its score.
 */
package ads.core;

import ads.strings.StringDecoder;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleMatch implements Comparable<LocaleMatch> {
    public final String tag;
    public final int languageIndex;
    public final boolean isRtl;
    public final int bitCount;
    public final int sizeScore;
    public final int orderIndex;
    public final int densityScore;
    public final int localeIndex;
    public final boolean isDefaultLocale;
    public final int localeScore;
    public final LocaleRule rule;
    public final int languageScore;
    public final int orientationScore;

    public LocaleMatch(SampleFormat spec, LocaleRule rule, int support) {
        super();
        this.rule = rule;
        this.tag = LocaleHelper.normalize(spec.language);
        this.isRtl = LocaleHelper.isRtl(support, false);
        int languagePosition = 0;
        int languageMatch;

        // Stops at the first entry that scores above zero. If rule.locales has three entries and
        // only index 1 scores, languageIndex is 1 and languageScore is that score. If none scores,
        // they are Integer.MAX_VALUE and 0.
        while(true) {
            if (languagePosition >= rule.locales.size()) {
                languageMatch = 0;
                languagePosition = Integer.MAX_VALUE;
                break;
            }

            languageMatch = LocaleHelper.score(spec, rule.locales.get(languagePosition), false);
            if (languageMatch > 0) {
                break;
            }

            ++languagePosition;
        }

        this.languageIndex = languagePosition;
        this.languageScore = languageMatch;
        this.bitCount = Integer.bitCount(0);
        // Only bit 0 of spec.flags is read.
        this.isDefaultLocale = 1 == (spec.flags & 1);
        // These copy spec directly: densityScore is channelCount, sizeScore is sampleRate and
        // orientationScore is bitrate.
        this.densityScore = spec.channelCount;
        this.sizeScore = spec.sampleRate;
        this.orientationScore = spec.bitrate;
        Configuration configuration = Resources.getSystem().getConfiguration();
        int sdkInt = BuildInfo2.sdkInt;
        String[] tags;
        // From API 24 the whole locale list is split into tags with limit -1, which keeps trailing
        // empty entries. Older releases give a single tag, from toLanguageTag on API 21 to 23 and
        // from Locale.toString below 21.
        if (sdkInt >= 24) {
            tags = configuration.getLocales().toLanguageTags().split(StringDecoder.decode("", ""), -1);
        } else {
            tags = new String[1];
            Locale locale = configuration.locale;
            tags[0] = sdkInt >= 21 ? locale.toLanguageTag() : locale.toString();
        }

        // Each tag goes through BuildInfo2.normalize in place before scoring.
        for(int i = 0; i < tags.length; ++i) {
            tags[i] = BuildInfo2.normalize(tags[i]);
        }

        int localePosition = 0;
        int localeMatch;

        while(true) {
            if (localePosition >= tags.length) {
                localeMatch = 0;
                localePosition = Integer.MAX_VALUE;
                break;
            }

            localeMatch = LocaleHelper.score(spec, tags[localePosition], false);
            if (localeMatch > 0) {
                break;
            }

            ++localePosition;
        }

        this.localeIndex = localePosition;
        this.localeScore = localeMatch;
        // A null sampleMimeType never matches, so orderIndex stays Integer.MAX_VALUE.
        int orderPosition = Integer.MAX_VALUE;

        for(int i = 0; i < rule.languages.size(); ++i) {
            String localeTag = spec.sampleMimeType;
            if (localeTag != null && localeTag.equals(rule.languages.get(i))) {
                orderPosition = i;
                break;
            }
        }

        this.orderIndex = orderPosition;
    }

    /**
     * isRtl picks the comparator used for channelCount and sampleRate: localeComparator itself, or
     * its asSubtypeComparator form otherwise. Keys are chained in this sequence: isRtl,
     * languageIndex, languageScore, bitCount, orderIndex, bitrate, isDefaultLocale, localeIndex,
     * localeScore, channelCount, sampleRate and bitrate again. The position fields go through
     * ReverseNaturalOrder.INSTANCE.
     */
    @Override
    public final int compareTo(LocaleMatch other) {
        SubtypeComparator<Integer> order;
        if (this.isRtl) {
            order = LocaleHelper.localeComparator;
        } else {
            order = LocaleHelper.localeComparator.asSubtypeComparator();
        }

        ReverseNaturalOrder natural = ReverseNaturalOrder.INSTANCE;
        CompareChain chain = CompareChain.ACTIVE.compareBooleans(this.isRtl, other.isRtl)
                .compare(this.languageIndex, other.languageIndex, natural)
                .compareInts(this.languageScore, other.languageScore)
                .compareInts(this.bitCount, other.bitCount)
                .compareBooleans(true, true)
                .compare(this.orderIndex, other.orderIndex, natural);
        SubtypeComparator<Integer> scoreOrder = LocaleHelper.scoreComparator;
        // For the last bitrate comparison, scoreComparator is used when BuildInfo2.isSameTag
        // reports the two tags differ, and the isRtl-chosen comparator when they match.
        return chain.compare(this.orientationScore, other.orientationScore, scoreOrder)
                .compareBooleans(this.isDefaultLocale, other.isDefaultLocale)
                .compare(this.localeIndex, other.localeIndex, natural)
                .compareInts(this.localeScore, other.localeScore)
                .compare(this.densityScore, other.densityScore, order)
                .compare(this.sizeScore, other.sizeScore, order)
                .compare(this.orientationScore, other.orientationScore, !BuildInfo2.isSameTag(this.tag, other.tag) ? scoreOrder : order)
                .result();
    }
}
