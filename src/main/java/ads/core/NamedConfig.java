/*
 * Holder extending RemoteStub4 that keeps a label, a CacheListener and a NativeAdContent in final
 * fields set only by the constructor.
 */
package ads.core;

public final class NamedConfig extends RemoteStub4 {
    public final String label;
    public final CacheListener options;
    public final NativeAdContent config;

    public NamedConfig(final String label, final CacheListener options, final NativeAdContent config) {
        super();
        this.label = label;
        this.options = options;
        this.config = config;
    }
}
