/*
 * Supplies a new, empty HandlerCarrier on every get, from one shared instance that has no state.
 */
package ads.core;

// Provides a new handler carrier (no dependencies).
public final class StartFlagSource implements TypedCallback<HandlerCarrier> {
    /**
     * A stateless shared instance; each get still builds a new carrier.
     */
    public static final StartFlagSource instance = new StartFlagSource();

    @Override
    public final HandlerCarrier get() {
        return new HandlerCarrier();
    }
}
