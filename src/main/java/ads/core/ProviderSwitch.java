/*
 * Supplies a value chosen by kind: flag names for 0, a new RequestBuilder5 for 1, and a new
 * ConfigLoader for any other kind.
 */
package ads.core;

public final class ProviderSwitch implements TypedCallback {
    public final int kind;

    public ProviderSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ConfigFlags.getFlagNames();
            case 1:
                return new RequestBuilder5();
            default:
                return new ConfigLoader();
        }
    }
}
