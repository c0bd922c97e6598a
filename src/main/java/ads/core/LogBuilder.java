/*
 * Builds a LogMessage by writing into the builder's instance; setContainer builds the given
 * ContainerBuilder and stores the result.
 */
package ads.core;

/** Builds a {@link LogMessage}. */
public final class LogBuilder extends MessageBuilderBase<LogMessage, LogBuilder> {
    public LogBuilder() {
        super(LogMessage.getDefaultInstance());
    }

    public final LogBuilder setContainer(ContainerBuilder builder) {
        // When isBuilt is set, copyOnWrite runs before the write and the flag is cleared, so it
        // runs at most once per build.
        if (isBuilt) {
            this.copyOnWrite();
            isBuilt = false;
        }
        LogMessage.setContainer(instance, builder.build());
        return this;
    }
}
