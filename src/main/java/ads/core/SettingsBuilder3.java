/*
 * Builder for MessageFlags that starts from getDefaultInstance4; the constructor taking a
 * ConstructorMarker ignores it and behaves like the no-argument one.
 */
package ads.core;

import shared.ConstructorMarker;

public final class SettingsBuilder3 extends MessageBuilderBase<MessageFlags, SettingsBuilder3> {
    public SettingsBuilder3() {
        super(MessageFlags.getDefaultInstance4());
    }

    public SettingsBuilder3(ConstructorMarker marker) {
        super(MessageFlags.getDefaultInstance4());
    }
}
