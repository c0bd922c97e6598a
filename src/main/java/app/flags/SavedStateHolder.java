/*
 * Builder whose starting message is the shared default instance of SavedStateMessage.
 */
package app.flags;

import androidx.savedstate.O8u3007oO8u300788_2;

public final class SavedStateHolder extends AbstractMessageBuilder implements ConfigProvider {
    public SavedStateHolder(O8u3007oO8u300788_2 state) {
        super(SavedStateMessage.getDefaultInstance());
    }
}
