/*
 * A shared provider that returns a new array of three extractors on each call.
 */
package ads.core;

public final class ExtractorsFactory implements MediaExtractorProvider {
    public static final ExtractorsFactory INSTANCE = new ExtractorsFactory();

    @Override // ads.core.MediaExtractorProvider
    public final MediaExtractorInterface[] createExtractors() {
        int i = com.google.android.gms.internal.ads.ou30078u3007_2.〇8o00〇;
        // New instances are made on every call, so callers never share extractor state. The order
        // is DefaultExtractor, FlaggedExtractor, TypedExtractor.
        return new MediaExtractorInterface[]{new DefaultExtractor(), new FlaggedExtractor(0), new TypedExtractor(0)};
    }
}
