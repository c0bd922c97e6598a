/*
 * Implements the MessageSchema2 hooks by casting messages to ExtendableMessage and working on its
 * extensions field set. Mutation goes through getExtensionsOf, which clones an immutable set
 * before handing it out, while clearExtensions freezes the set again.
 */
package ads.core;

// The extension schema of lite messages: a message has extensions when it is an ExtendableMessage,
// which keeps them in its own field set; an extension field is looked up in the registry by the
// message's default instance and the field number. The registry's descriptors carry no value type,
// so an extension's value is skipped when read and left out when merged from bytes.
public final class DefaultProvider<T extends ProtoEnum<T>> extends MessageSchema2<T> {
    @Override
    public final <UT, UB> UB mergeUnknownFields(SchemaFlags reader, Object extension, ExtensionRegistryLite registry, FieldSet<T> extensions, UB unknownFields, SchemaBase<UT, UB> unknownFieldSchema) {
        // Returns the unknown fields untouched, so no extension value is added to them.
        return unknownFields;
    }

    /** The message's extensions, copied first when they were made immutable. */
    @Override
    public final FieldSet<T> getExtensionsOf(Object message) {
        ExtendableMessage<?, ?> extendable = (ExtendableMessage<?, ?>) message;
        FieldSet<T> extensions = extendable.extensions;
        // Copy-on-write: an immutable set, possibly shared, is cloned and the clone stored back on
        // the message, so later writes leave the original alone.
        if (extensions.isImmutable) {
            extensions = (FieldSet<T>) extensions.clone();
            extensions.isImmutable = false;
            extendable.extensions = extensions;
        }
        return extensions;
    }

    @Override
    public final Object getFieldNumber(ExtensionRegistryLite registry, MessageLite prototype, int number) {
        // The key combines the prototype with the field number, so the same number on another
        // message type is a different entry.
        return registry.extensions.get(new IdentityKey(prototype, number));
    }

    @Override
    public final boolean isInitialized(MessageLite prototype) {
        // Only reports whether the prototype can carry extensions, whatever the method's name.
        return prototype instanceof ExtendableMessage;
    }

    @Override
    public final FieldSet<T> getExtensions(Object message) {
        return ((ExtendableMessage<?, ?>) message).extensions;
    }

    /** Makes the message's extensions immutable. */
    @Override
    public final void clearExtensions(Object message) {
        // Only sets the flag; no entries are removed.
        getExtensions(message).isImmutable = true;
    }

    @Override
    public final void mergeFromReader(SchemaFlags reader, Object extension, ExtensionRegistryLite registry, FieldSet<T> extensions) {
        try {
            // The value is consumed without being stored, so the reader moves on to the next
            // field.
            reader.skipField();
        } catch (InvalidProtocolBufferException e) {
            // A malformed field comes out as an unchecked IllegalStateException wrapping the parse
            // error.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Empty, so extensions are never merged from bytes here.
     */
    @Override
    public final void writeTo(ByteString data, Object extension, ExtensionRegistryLite registry, FieldSet<T> extensions) {
    }
}
