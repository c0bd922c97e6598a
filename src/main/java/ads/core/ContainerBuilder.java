/*
 * Every builder starts from RequestContainer's shared default instance.
 */
package ads.core;

/** Builds a {@link RequestContainer}. */
public final class ContainerBuilder extends MessageBuilderBase<RequestContainer, ContainerBuilder> {
    public ContainerBuilder() {
        super(RequestContainer.getDefaultInstance());
    }
}
