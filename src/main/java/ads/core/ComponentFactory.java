/*
 * Stateless singleton provider whose createExtractors builds a new two-element array on each call:
 * a DefaultExtractor first, then a FlaggedExtractor constructed with 0.
 */
package ads.core;

public final class ComponentFactory implements MediaExtractorProvider {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    @Override
    public final MediaExtractorInterface[] createExtractors() {
        // Reading this static field makes sure its class is initialized before the extractors are
        // built; the value itself is not kept.
        int ignored = com.google.android.gms.internal.ads.ou30078u3007_2.〇8o00〇;
        MediaExtractorInterface[] array = new MediaExtractorInterface[2];
        MediaExtractorInterface obj = new DefaultExtractor();
        array[0] = obj;
        MediaExtractorInterface obj2 = new FlaggedExtractor(0);
        array[1] = obj2;
        return array;
    }
}
