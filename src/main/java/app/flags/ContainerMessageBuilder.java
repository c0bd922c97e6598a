/*
 * Builder for ContainerMessage. Both constructors start from its default instance, and the second
 * ignores its marker argument.
 */
package app.flags;

public final class ContainerMessageBuilder extends AbstractMessageBuilder implements ConfigProvider {
    public ContainerMessageBuilder() {
        super(ContainerMessage.getDefaultInstance());
    }

    public ContainerMessageBuilder(androidx.savedstate.O8u3007oO8u300788_2 marker) {
        super(ContainerMessage.getDefaultInstance());
    }
}
