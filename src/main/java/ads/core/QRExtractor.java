/*
 * Adapts a new Mp3Extractor, built with the caller's flags, to the PeriodExtractor base.
 */
package ads.core;

/** The MPEG audio (MP3) extractor of an {@link ExtractorPeriod}, with the given flags; made by {@link QRCodeWriter#createExtractors()}. */
public final class QRExtractor extends PeriodExtractor {
    public QRExtractor(int flags) {
        super(new Mp3Extractor(flags));
    }
}
