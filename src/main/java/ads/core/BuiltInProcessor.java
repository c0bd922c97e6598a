/*
 * Stores the two collaborators given at construction in public final fields; the class itself does
 * nothing else with them.
 */
package ads.core;

// The media-source processor the SDK always has (the one for progressive media): it keeps the
// data-source factory its sources read through and the extractors they parse the media with.
public final class BuiltInProcessor implements Processor {
    public final androidx.appcompat.widget.o0o8u3007_2 dataSourceFactory;
    public final UriResolver extractorsFactory;

    public BuiltInProcessor(androidx.appcompat.widget.o0o8u3007_2 dataSourceFactory, UriResolver extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
