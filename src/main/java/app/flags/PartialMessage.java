/*
 * Abstract lite message that keeps a FieldSet of extensions in its public extension field.
 */
package app.flags;

public abstract class PartialMessage extends GeneratedMessageLite implements ConfigProvider {
    public FieldSet extension;

    public PartialMessage() {
        int flags = FieldSet.EMPTY_FLAGS;
        // Always fails with a NullPointerException.
        throw null;
    }
}
