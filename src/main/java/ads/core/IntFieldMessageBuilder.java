/*
 * Builder for IntFieldMessage that starts every instance from the message's default instance and
 * uses the shared MessageBuilderBase logic.
 */
package ads.core;

import app.support.util.ThrowableUtils;

public final class IntFieldMessageBuilder extends MessageBuilderBase<IntFieldMessage, IntFieldMessageBuilder> {
    public IntFieldMessageBuilder(ThrowableUtils group) {
        super(IntFieldMessage.getDefaultInstance());
    }

    public IntFieldMessageBuilder() {
        super(IntFieldMessage.getDefaultInstance());
    }
}
