/*
 * Message builder for StateProvider with no setters of its own; both constructors start from the
 * default instance, and the second ignores its argument.
 */
package app.flags;

import androidx.savedstate.O8u3007oO8u300788_2;

public final class StateHolderImpl extends AbstractMessageBuilder implements ConfigProvider {


    public StateHolderImpl() {
        super(StateProvider.getDefaultInstance());
    }

    public StateHolderImpl(O8u3007oO8u300788_2 unused) {
        super(StateProvider.getDefaultInstance());
    }
}
