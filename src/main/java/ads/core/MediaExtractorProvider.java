/*
 * One method that supplies an array of extractors.
 */
package ads.core;

/** Makes the extractors that an {@link ExtractorPeriod} tries on its stream, one of each container type. */
public interface MediaExtractorProvider {
    MediaExtractorInterface[] createExtractors();
}
