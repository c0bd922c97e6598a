package ads.core;

import java.io.IOException;

public class MessageBuilderBase<MessageType extends LiteMessageBase<MessageType, BuilderType>, BuilderType extends MessageBuilderBase<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    public final MessageType defaultInstance;
    public boolean isBuilt;
    public MessageType instance;

    public MessageBuilderBase(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageType) defaultInstance.dynamicMethod(4, (Object) null, (Object) null);
        this.isBuilt = false;
    }

    public static final void mergeFields(LiteMessageBase message, LiteMessageBase other) {
        SchemaRegistry.instance.schemaFor(message.getClass()).merge(message, other);
    }

    public MessageType buildPartial() {
        if (this.isBuilt) {
            return this.instance;
        }
        MessageType messageType = this.instance;
        SchemaRegistry.instance.schemaFor(messageType.getClass()).makeImmutable(messageType);
        this.isBuilt = true;
        return this.instance;
    }

    @Override
    public final Object clone() {
        MessageBuilderBase buildertype = (MessageBuilderBase) this.defaultInstance.dynamicMethod(5, (Object) null, (Object) null);
        buildertype.mergeFrom(buildPartial());
        return buildertype;
    }

    public void copyOnWrite() {
        LiteMessageBase newMutableInstance = (LiteMessageBase) this.instance.dynamicMethod(4, (Object) null, (Object) null);
        MessageType current = this.instance;
        SchemaRegistry.instance.schemaFor(newMutableInstance.getClass()).merge(newMutableInstance, current);
        this.instance = (MessageType) newMutableInstance;
    }

    public final MessageType build() {
        MessageType buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedException();
    }

    public final BuilderType mergeFrom(MessageType messageType) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        mergeFields(this.instance, messageType);
        return (BuilderType) this;
    }

    public final BuilderType mergeFromBytes(byte[] input, int i, int i2, ExtensionTable extensionTable) throws AdRequestException {
        BuilderType buildertype = (BuilderType) this;
        if (buildertype.isBuilt) {
            buildertype.copyOnWrite();
            buildertype.isBuilt = false;
        }
        try {
            SchemaRegistry.instance.schemaFor(buildertype.instance.getClass()).parseInto(buildertype.instance, input, 0, i2, new BufferedPayload(extensionTable));
            return (BuilderType) this;
        } catch (AdRequestException e) {
            throw e;
        } catch (IndexOutOfBoundsException e2) {
            throw AdRequestException.unknownError();
        } catch (IOException e3) {
            throw new RuntimeException(StringTable.StringDecoder.decode("", ""), e3);
        }
    }

    @Override
    public final ConfigSnapshot getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
