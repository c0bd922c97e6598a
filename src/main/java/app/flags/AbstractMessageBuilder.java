/*
 * Builds a GeneratedMessageLite by changing a working copy through the SchemaRegistry schema for
 * its class. The mergeFrom methods fill the working instance, and buildPartial freezes it with
 * makeImmutable and sets isBuilt. Any later merge first calls copyOnWrite, so a frozen message
 * that was already returned is not changed. build puts an initialization check on top of
 * buildPartial, and isBuilt is the state that links these steps.
 */
package app.flags;

import app.strings.Strings;
import java.io.IOException;

public class AbstractMessageBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder2<MessageType, BuilderType> {
    public final MessageType defaultInstance;
    /**
     * Working message; once buildPartial has frozen it, copyOnWrite must replace it before any
     * further merge.
     */
    public MessageType instance;
    /**
     * True once instance has been made immutable and returned; the merge methods clear it after
     * copying.
     */
    public boolean isBuilt = false;

    public AbstractMessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageType) defaultInstance.dynamicMethod(4, null, null);
    }

    @Override
    public final AbstractMessageBuilder clone() {
        // The new builder comes from the default instance and takes a snapshot of this one.
        // Because buildPartial marks this builder as built, this builder's next merge copies
        // first.
        AbstractMessageBuilder builderType = (AbstractMessageBuilder) this.defaultInstance.dynamicMethod(5, null, null);
        builderType.mergeFrom(buildPartial());
        return builderType;
    }

    public void copyOnWrite() {
        // Copies the frozen message into a new one from dynamicMethod(4) and leaves the old
        // instance untouched for anyone who still holds it.
        MessageType generatedMessageLite = (MessageType) this.instance.dynamicMethod(4, null, null);
        GeneratedMessageLite generatedMessageLite2 = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(generatedMessageLite.getClass()).mergeInto(generatedMessageLite, generatedMessageLite2);
        this.instance = generatedMessageLite;
    }

    public final AbstractMessageBuilder mergeFrom(byte[] bArr, int i, int i2, ExtensionRegistry extensionRegistry) {
        try {
            // Unfreeze before reading bytes so that an already built message is not mutated.
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            try {
                // Lets the checked EncodingException be caught below.
                if (false) {
                    throw (EncodingException) null;
                }
                // The schema gets the end index i + i2 rather than a length; for example i=2 and
                // i2=5 give an end of 7.
                SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).mergeFrom(this.instance, bArr, i, i + i2, new Slot(extensionRegistry));
                return this;
            } catch (EncodingException e) {
                throw e;
            } catch (IndexOutOfBoundsException unused) {
                // Indexing past the array bounds is reported as a negative-size encoding error,
                // not as an index error.
                throw EncodingException.negativeSize();
            } catch (IOException e2) {
                throw new RuntimeException(Strings.decode("", ""), e2);
            }
        } catch (Throwable throwable) {
            // Rethrows whatever escaped, including the checked EncodingException, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    public final AbstractMessageBuilder mergeFrom(GeneratedMessageLite messagetype) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        GeneratedMessageLite generatedMessageLite = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(generatedMessageLite.getClass()).mergeInto(generatedMessageLite, messagetype);
        return this;
    }

    public final MessageType build() {
        MessageType buildPartial = buildPartial();
        // The state byte comes from dynamicMethod(1). A value of 1 returns at once and 0 always
        // fails. Any other value runs the schema check and reports the result through
        // dynamicMethod(2), which gets the message only when it is initialized.
        byte byteValue = ((Byte) buildPartial.dynamicMethod(1, null, null)).byteValue();
        if (byteValue == 1) {
            return buildPartial;
        }
        if (byteValue != 0) {
            boolean isInitialized = SchemaRegistry.INSTANCE.schemaFor(buildPartial.getClass()).isInitialized(buildPartial);
            buildPartial.dynamicMethod(2, true != isInitialized ? null : buildPartial, null);
            if (isInitialized) {
                return buildPartial;
            }
        }
        // Reached when the state byte is 0 or when the schema check fails.
        throw new InternalRuntimeException();
    }

    public MessageType buildPartial() {
        // Repeated calls return the same frozen instance without freezing it again.
        if (this.isBuilt) {
            return (MessageType) this.instance;
        }
        GeneratedMessageLite generatedMessageLite = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(generatedMessageLite.getClass()).makeImmutable(generatedMessageLite);
        this.isBuilt = true;
        return (MessageType) this.instance;
    }

    @Override
    public final MessageView getConfig() {
        return this.defaultInstance;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
