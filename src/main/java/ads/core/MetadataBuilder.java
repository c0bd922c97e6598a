/*
 * A builder that starts from MetadataHolder's default instance.
 */
package ads.core;

/** Builds a {@link MetadataHolder}. */
public final class MetadataBuilder extends MessageBuilderBase<MetadataHolder, MetadataBuilder> {
    public MetadataBuilder() {
        super(MetadataHolder.getDefaultInstance());
    }

    public final MetadataBuilder setCount(final int n) {
        // When the message was already built, copyOnWrite runs first and the flag is cleared, so
        // only the first change after a build takes that step.
        if (isBuilt) {
            this.copyOnWrite();
            isBuilt = false;
        }
        MetadataHolder.setCount(instance, n);
        return this;
    }
}
