/*
 * Starts each builder from the default SignalConfigProto; all building logic comes from
 * MessageBuilderBase.
 */
package ads.core;

/** Builder for {@link SignalConfigProto}. */
public final class SignalsAdapter extends MessageBuilderBase<SignalConfigProto,
    SignalsAdapter> {
    public SignalsAdapter() {
        super(SignalConfigProto.getDefaultInstance());
    }
}
