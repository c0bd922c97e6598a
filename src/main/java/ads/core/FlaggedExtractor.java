/*
 * Builds a PeriodExtractor whose extractor is a new FragmentedMp4Extractor given these flags.
 */
package ads.core;

/** The fragmented MP4 extractor of an {@link ExtractorPeriod}, with the given flags. */
public final class FlaggedExtractor extends PeriodExtractor {
    public FlaggedExtractor(int flags) {
        super(new FragmentedMp4Extractor(flags));
    }
}
