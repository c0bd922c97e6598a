/*
 * A builder whose default instance is SignalResponse when type is 1, and StringPairMessage for
 * every other type.
 */
package ads.core;

public final class KeyTemplateBuilder2
        extends MessageBuilderBase {

    public KeyTemplateBuilder2(int type) {
        super(
                type !=1 ? StringPairMessage.getDefaultInstance()
                        : SignalResponse.getDefaultInstance()
        );
    }
}
