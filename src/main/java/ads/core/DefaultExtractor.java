/*
 * A PeriodExtractor preset with one u3007O8_2 constructed with 0; it adds nothing else.
 */
package ads.core;

/** The Matroska / WebM extractor of an {@link ExtractorPeriod}. */
public final class DefaultExtractor extends PeriodExtractor {
    public DefaultExtractor() {
        super(new com.google.android.gms.internal.ads.u3007O8_2(0));
    }
}
