/*
 * Copy-on-write builder for generated messages. It edits a mutable instance made by the default's
 * dynamicMethod(4). buildPartial freezes that instance through its schema and sets isBuilt. The
 * next merge first copies it into a fresh instance, so a message already handed out never changes.
 */
package ads.core;

import java.io.IOException;

public class MessageBuilderBase<MessageType extends GeneratedMessage<MessageType, ?>, BuilderType extends MessageBuilderBase<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    public final MessageType defaultInstance;
    public boolean isBuilt;
    public MessageType instance;

    public MessageBuilderBase(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // dynamicMethod(4) yields a new empty instance, for example a fresh ItemListMessage.
        this.instance = (MessageType) defaultInstance.dynamicMethod(4, (Object) null, (Object) null);
        this.isBuilt = false;
    }

    public static final void mergeFields(GeneratedMessage message, GeneratedMessage other) {
        // The schema is looked up by the message's runtime class and copies the set fields of
        // other into message.
        SchemaRegistry.instance.schemaFor((Class<GeneratedMessage>) message.getClass()).mergeMessages(message, other);
    }

    public MessageType buildPartial() {
        // A repeated call returns the same frozen instance without freezing again.
        if (this.isBuilt) {
            return this.instance;
        }
        MessageType messageType = this.instance;
        SchemaRegistry.instance.schemaFor((Class<MessageType>) messageType.getClass()).makeImmutable(messageType);
        this.isBuilt = true;
        return this.instance;
    }

    @Override
    public final Object clone() {
        // dynamicMethod(5) gives a new builder. Calling buildPartial freezes this builder's
        // instance too, so its next edit will copy first.
        MessageBuilderBase buildertype = (MessageBuilderBase) this.defaultInstance.dynamicMethod(5, (Object) null, (Object) null);
        buildertype.mergeFrom(buildPartial());
        return buildertype;
    }

    public void copyOnWrite() {
        // Builds a fresh empty instance, merges the frozen one into it and swaps it in, leaving
        // the old one intact.
        GeneratedMessage newMutableInstance = (GeneratedMessage) this.instance.dynamicMethod(4, (Object) null, (Object) null);
        MessageType current = this.instance;
        SchemaRegistry.instance.schemaFor((Class<GeneratedMessage>) newMutableInstance.getClass()).mergeMessages(newMutableInstance, current);
        this.instance = (MessageType) newMutableInstance;
    }

    public final MessageType build() {
        MessageType buildPartial = buildPartial();
        // On failure the instance stays frozen and isBuilt stays true before
        // UninitializedException is thrown.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedException();
    }

    /** Sets the fields that {@code part} holds on the message being built. */
    public final BuilderType attach(MessageType part) {
        return mergeFrom(part);
    }

    public final BuilderType mergeFrom(MessageType messageType) {
        // Copies before editing if the current instance was already returned by a build.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        mergeFields(this.instance, messageType);
        return (BuilderType) this;
    }

    /**
     * Parses input from offset i for i2 bytes, ending at i + i2. For example, i = 4 and i2 = 10
     * reads bytes 4 through 13.
     */
    public final BuilderType mergeFromBytes(byte[] input, int i, int i2, ExtensionRegistryLite extensionTable) throws AdRequestException {
        BuilderType buildertype = (BuilderType) this;
        if (buildertype.isBuilt) {
            buildertype.copyOnWrite();
            buildertype.isBuilt = false;
        }
        try {
            SchemaRegistry.instance.schemaFor((Class<MessageType>) buildertype.instance.getClass()).mergeFromBytes(buildertype.instance, input, i, i + i2, new BufferedPayload(extensionTable));
            return (BuilderType) this;
        } catch (AdRequestException e) {
            // Parse errors of this type propagate unchanged.
            throw e;
        } catch (IndexOutOfBoundsException e2) {
            // Reading past the array's bounds is reported as AdRequestException.unknownError
            // rather than an index error.
            throw AdRequestException.unknownError();
        } catch (IOException e3) {
            // Any other IOException is wrapped in an unchecked RuntimeException.
            throw new RuntimeException(StringTable.StringDecoder.decode("", ""), e3);
        }
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
