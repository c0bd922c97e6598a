/*
 * Simple holder that keeps one StreamSource reference fixed at construction.
 */
package ads.core;

public final class SourceHolder2 {
    public final StreamSource source;

    public SourceHolder2(StreamSource streamSource) {
        this.source = streamSource;
    }
}
