/*
 * Builder over an ItemList message that appends built SessionConfig parts to its instance and
 * reads one item back. If the builder is already marked built, each write first calls copyOnWrite
 * and clears the flag.
 */
package app.flags;

public final class RecordBuilder extends AbstractMessageBuilder
        implements ConfigProvider {

    public RecordBuilder() {
        super(ItemList.defaultInstance());
    }

    public final RecordBuilder appendPart(ProtoBuilder partBuilder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // partBuilder must build a SessionConfig, or the cast throws ClassCastException.
        ItemList.addItem((ItemList) instance, (SessionConfig) partBuilder.build());
        return this;
    }

    public final SessionConfig getResult() {
        return ((ItemList) instance).getItem();
    }

    public RecordBuilder(androidx.savedstate.O8u3007oO8u300788_2 marker) {
        super(ItemList.defaultInstance());
    }

}
