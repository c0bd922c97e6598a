/*
 * Builder for StatusMessage that always starts from its default instance. The one-argument
 * constructor ignores protoOption.
 */
package ads.core;

public final class ConfigBuilder13 extends MessageBuilderBase<StatusMessage, ConfigBuilder13> {
    public ConfigBuilder13() {
        super(StatusMessage.getDefaultInstance());
    }

    public ConfigBuilder13(Object protoOption) {
        super(StatusMessage.getDefaultInstance());
    }
}
