/*
 * Builder seeded with the LongListMessage default instance; the marker constructor ignores its
 * argument.
 */
package app.flags;

public final class LongListMessageBuilder extends AbstractMessageBuilder implements ConfigProvider {
    public LongListMessageBuilder() {
        super(LongListMessage.getDefaultInstance());
    }

    public LongListMessageBuilder(androidx.savedstate.O8u3007oO8u300788_2 marker) {
        super(LongListMessage.getDefaultInstance());
    }
}
