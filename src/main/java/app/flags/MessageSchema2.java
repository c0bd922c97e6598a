/*
 * Schema whose hash, equality, size and merge work on the object that UnsafeAccessor.getObject
 * reads from each message, with a ValueConverter for extensions. Whether extensions take part is
 * fixed at construction by asking the converter about the default instance, and when hasExtensions
 * is false those operations use only the accessor's object. newInstance builds a fresh message
 * from the default instance's parser.
 */
package app.flags;

public final class MessageSchema2 implements MessageSchema {
    public final UnsafeAccessor accessor;
    public final boolean hasExtensions;
    public final ValueConverter extensions;
    public final MessageView defaultInstance;

    public MessageSchema2(UnsafeAccessor unsafeAccessor, ValueConverter valueConverter, MessageView messageView) {
        this.accessor = unsafeAccessor;
        // Computed once; later methods test this field instead of asking the converter again.
        this.hasExtensions = valueConverter.canConvert(messageView);
        this.extensions = valueConverter;
        this.defaultInstance = messageView;
    }

    @Override
    public final void writeTo(Object message, Tagged tagged) {
        this.extensions.convert(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, byte[] data, int start, int end, Slot slot) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) message;
        // Replace the shared empty set before writing unknown fields
        if (generatedMessageLite.unknownFields == UnknownFieldStore.DEFAULT_INSTANCE) {
            generatedMessageLite.unknownFields = UnknownFieldStore.newInstance();
        }
        PartialMessage partialMessage = (PartialMessage) message;
        throw null;
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensions.convert(message);
        throw null;
    }

    @Override
    public final Object newInstance() {
        // A parser of any type other than AbstractMessageBuilder fails the cast with
        // ClassCastException.
        return ((AbstractMessageBuilder) this.defaultInstance.getParser()).buildPartial();
    }

    @Override
    public final int hashMessage(Object message) {
        int hashCode = this.accessor.getObject(message).hashCode();
        if (!this.hasExtensions) {
            return hashCode;
        }
        this.extensions.convert(message);
        throw null;
    }

    @Override
    public final boolean isEqual(Object message, Object other) {
        // The stored objects must be equal before extensions are considered; a mismatch returns
        // false early.
        if (!this.accessor.getObject(message).equals(this.accessor.getObject(other))) {
            return false;
        }
        if (!this.hasExtensions) {
            return true;
        }
        this.extensions.convert(message);
        this.extensions.convert(other);
        throw null;
    }

    @Override
    public final int getSerializedSize(Object message) {
        // Size is read by getInt on the stored object, not on the message itself.
        int result = this.accessor.getInt(this.accessor.getObject(message));
        if (!this.hasExtensions) {
            return result;
        }
        this.extensions.convert(message);
        throw null;
    }

    @Override
    public final void makeImmutable(Object message) {
        // Frees the accessor's state for the message, then passes it to the converter's accept;
        // unlike the other methods, this one does not check hasExtensions.
        this.accessor.free(message);
        this.extensions.accept(message);
    }

    @Override
    public final void mergeInto(Object message, Object other) {
        UnsafeAccessor unsafeAccessor = this.accessor;
        // swapObject receives both messages' stored objects, and its result is written back into
        // message through putObject.
        unsafeAccessor.putObject(message, unsafeAccessor.swapObject(unsafeAccessor.getObject(message), unsafeAccessor.getObject(other)));
        if (!this.hasExtensions) {
            return;
        }
        this.extensions.convert(other);
        throw null;
    }
}
