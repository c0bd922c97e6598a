/*
 * A stateless singleton provider. Every call to get returns a brand-new OverlayInfo whose sink is
 * still null.
 */
package ads.core;

// Provides a new overlay info (no dependencies).
public final class OverlaySource implements TypedCallback<OverlayInfo> {
    public static final OverlaySource instance = new OverlaySource();

    @Override
    public final OverlayInfo get() {
        return new OverlayInfo();
    }
}
