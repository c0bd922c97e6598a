/*
 * Supplies media extractors through one shared INSTANCE. resolve ignores its Uri and map and
 * returns a fresh array of three extractors, each built with 0.
 */
package ads.core;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory implements UriResolver {
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    @Override
    public final Extractor[] resolve(Uri uri, Map map) {
        int i = Defaults.DEFAULT_FLAGS;
        // A new array is built on every call, so callers never share extractor instances.
        return createExtractors();
    }

    public final Extractor[] createExtractors() {
        int i = com.google.android.gms.internal.ads.ou30078ou30070u3007O_2.〇8OOO;
        return new Extractor[]{new Mp4Extractor(0), new com.google.android.gms.internal.ads.u3007O8_2(0), new FragmentedMp4Extractor(0)};
    }
}
