/*
 * Holds one untyped source object in a final field, set at construction.
 */
package ads.core;

// The module that holds the ad WebView a deferred task runs against.
public final class ProductSource {
    public final Object source;

    public ProductSource(Object source) {
        this.source = source;
    }
}
