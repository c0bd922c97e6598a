/*
 * Each instance wraps its own new Mp4Extractor built with the given flags.
 */
package ads.core;

/** The MP4 extractor of an {@link ExtractorPeriod}, with the given flags. */
public final class TypedExtractor extends PeriodExtractor {
    public TypedExtractor(int flags) {
        super(new Mp4Extractor(flags));
    }
}
