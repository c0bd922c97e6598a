/*
 * Message builder that starts from the ProtoLiteMessage default instance.
 */
package app.flags;

public final class SavedStateBuilder extends AbstractMessageBuilder implements ConfigProvider {
    public SavedStateBuilder(androidx.savedstate.O8u3007oO8u300788_2 savedState) {
        super(ProtoLiteMessage.getDefaultInstance());
    }
}
