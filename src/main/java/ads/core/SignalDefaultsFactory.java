/*
 * A TypedCallback that builds a new SlotToken with the value 1 on every get call.
 */
package ads.core;

// Provides the signal buffer's slot of the root component's signal collector (no dependencies).
public final class SignalDefaultsFactory implements TypedCallback<SlotToken> {
    @Override
    public final SlotToken get() {
        return new SlotToken(1);
    }
}
