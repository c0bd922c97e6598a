/*
 * Message builder for Rule messages; either constructor starts it from Rule's shared default
 * instance.
 */
package app.flags;

import androidx.savedstate.O8u3007oO8u300788_2;

public final class EventRecordBuilder extends AbstractMessageBuilder implements ConfigProvider {
    public EventRecordBuilder() {
        super(Rule.getDefaultInstance());
    }

    public EventRecordBuilder(O8u3007oO8u300788_2 builder) {
        super(Rule.getDefaultInstance());
    }
}
