/*
 * Wires the status callback into an AppEventBridge and pairs that bridge with the config's options
 * in a ResultListenerPair.
 */
package ads.core;

public final class Pipeline {
  public final AdsConfig config;
  public final AppEventBridge converter;
  public final ResultListener processor;

  public Pipeline(AdsConfig provider, StatusCallback callback) {
        this.config = provider;
        this.converter = new AppEventBridge(callback);
        this.processor = new ResultListenerPair(converter, provider.options);
    }
}
