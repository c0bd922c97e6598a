/*
 * Scores how well a SampleFormat fits a LocaleRule and an extra text, and orders such scores. The
 * constructor reads two flag bits, finds the first rule pattern that LocaleHelper scores above
 * zero, scores the extra text, and sets isPrecisionMatch when any of several conditions hold.
 * compareTo ranks two instances field by field through a CompareChain.
 */
package ads.core;

public final class MatchPriority implements Comparable<MatchPriority> {
    public final boolean displayedTextDiffersFromActualHeadline;
    public final int firstMatchIndex, firstMatchScore, priorityBits, displayedTextScore;
    public final boolean shouldDisplayHeadline, isExact;
    public final boolean isPrecisionMatch;

    public MatchPriority(SampleFormat nativeCustomTemplateAd, LocaleRule adRequestParcel, int adSize,
            String parsedNativeCustomFormatAd) {
        isExact = LocaleHelper.isRtl(adSize, false);
        int i = nativeCustomTemplateAd.flags;
        // Bit 0 of flags sets displayedTextDiffersFromActualHeadline and bit 1 sets
        // shouldDisplayHeadline; flags 3 sets both, and flags 2 sets only the second.
        displayedTextDiffersFromActualHeadline = 1 == (i & 1);
        shouldDisplayHeadline = (i & 2) != 0;

        // An empty pattern list is replaced by one built from an empty string before scoring.
        com.google.android.gms.internal.ads.oou3007O_2 searchStringsList = adRequestParcel.patterns.isEmpty()
                ? com.google.android.gms.internal.ads.oou3007O_2.〇8〇0("") : adRequestParcel.patterns;
        int i2 = 0;
        // First pattern with a positive score wins; none gives MAX_VALUE and a zero score
        while (true) {
            if (i2 < searchStringsList.size()) {
                i = LocaleHelper.score(
                        nativeCustomTemplateAd, (String) searchStringsList.get(i2), false);
                if (i > 0) {
                    break;
                }
                i2++;
            } else {
                i2 = Integer.MAX_VALUE;
                i = 0;
                break;
            }
        }
        // Example: if pattern 0 scores 0 and pattern 1 scores 3, the loop stops with
        // firstMatchIndex 1 and firstMatchScore 3.
        firstMatchIndex = i2;
        firstMatchScore = i;
        priorityBits = Integer.bitCount(0);
        // The third argument is true exactly when LocaleHelper.normalize returns null for the
        // extra text.
        displayedTextScore = LocaleHelper.score(
                nativeCustomTemplateAd, parsedNativeCustomFormatAd, LocaleHelper.normalize(parsedNativeCustomFormatAd) == null);
        // Any one condition is enough: a positive first-match score, no patterns together with
        // positive priorityBits, flag bit 0, or flag bit 1 with a positive displayedTextScore. For
        // example, flags 2, no pattern match and displayedTextScore 1 still give true.
        if ((firstMatchScore > 0)
                || ((adRequestParcel.patterns.isEmpty() && (priorityBits > 0)))
                || displayedTextDiffersFromActualHeadline
                || ((shouldDisplayHeadline && (displayedTextScore > 0)))) {
            isPrecisionMatch = true;
        } else {
            isPrecisionMatch = false;
        }
    }

    @Override
    public final int compareTo(MatchPriority matchPriority) {
        // isExact is compared first, then firstMatchIndex through ReverseNaturalOrder, then
        // firstMatchScore, priorityBits, flag bit 0, shouldDisplayHeadline and displayedTextScore,
        // so each later field only matters while all earlier ones are equal.
        CompareChain chain = CompareChain.DEFAULT.compareBoolean(isExact, matchPriority.isExact);
        Integer valueOf = Integer.valueOf(firstMatchIndex);
        Integer valueOf2 = Integer.valueOf(matchPriority.firstMatchIndex);
        SubtypeComparator naturalOrder = NaturalOrder.INSTANCE;
        ReverseNaturalOrder reverseOrder = ReverseNaturalOrder.INSTANCE;
        CompareChain chain2 = chain.compareWith(valueOf, valueOf2, reverseOrder);
        int i = firstMatchScore;
        int i2 = matchPriority.firstMatchScore;
        chain2 = chain2.compare(i, i2);
        chain2 = chain2.compare(priorityBits, matchPriority.priorityBits);
        chain2 = chain2.compareBoolean(displayedTextDiffersFromActualHeadline, matchPriority.displayedTextDiffersFromActualHeadline);
        // The order for shouldDisplayHeadline depends on this object's firstMatchScore alone:
        // reverse order when it is non-zero, natural order when it is zero.
        chain2 = chain2.compareWith(shouldDisplayHeadline, matchPriority.shouldDisplayHeadline,
                i != 0 ? reverseOrder : naturalOrder);
        chain2 = chain2.compare(displayedTextScore, matchPriority.displayedTextScore);
        if (priorityBits == 0) {
            chain2 = chain2.resolve(false, false);
        }
        return chain2.result();
    }
}
