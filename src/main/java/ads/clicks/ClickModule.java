/*
 * Immutable holder of one string value, fixed when the module is built.
 */
package ads.clicks;

// The module of a signal request that holds the requested ad format's name.
public final class ClickModule {
    public final String value;

    public ClickModule(String value) {
        this.value = value;
    }
}
