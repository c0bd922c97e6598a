/*
 * Schema for messages whose content is held as unknown fields plus extensions. Unknown-field work
 * goes to unknownFieldSchema and extension work to extensionSchema, and hasExtensions, fixed at
 * construction from the default instance, decides whether extensions take part. The main parsing
 * path is mergeFromReader, which reads protobuf tags and routes group-encoded items and
 * length-delimited fields to registered extensions by number. Anything unmatched is kept as
 * unknown fields, which are written back to the message when parsing ends.
 */
package ads.core;

public final class MessageSchema<T> implements Schema<T> {
    public final SchemaBase<?, ?> unknownFieldSchema;
    public final boolean hasExtensions;
    public final MessageSchema2<?> extensionSchema;
    /**
     * Default instance, used to look up extensions and to build new messages.
     */
    public final MessageLite messageInfo;

    public MessageSchema(SchemaBase<?, ?> unknownFieldSchema, MessageSchema2<?> extensionSchema, MessageLite defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // Decided once here; later calls do not check again.
        this.hasExtensions = extensionSchema.isInitialized(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.messageInfo = defaultInstance;
    }

    @Override
    public final void mergeFrom(T message, ProtoWriter writer) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final void makeImmutable(T message) {
        this.unknownFieldSchema.makeImmutable(message);
        this.extensionSchema.clearExtensions(message);
    }

    @Override
    public final boolean isInitialized(T message) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final boolean equalsMessages(T message, T other) {
        // Unknown fields are compared first; with no extensions, equal unknown fields make the
        // messages equal.
        if (!this.unknownFieldSchema.getField(message).equals(this.unknownFieldSchema.getField(other))) {
            return false;
        }
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            this.extensionSchema.getExtensions(other);
            throw null;
        }
        return true;
    }

    @Override
    public final void mergeMessages(T message, T other) {
        SchemaBase<?, ?> sb = this.unknownFieldSchema;
        Class<?> cls = SchemaUtil.messageClass;
        ((SchemaBase) sb).setField(message, ((SchemaBase) sb).mergeFrom(sb.getField(message), sb.getField(other)));
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(other);
            throw null;
        }
    }

    @Override
    public final int hashMessage(T message) {
        // Without extensions the hash is just the hash of the unknown fields.
        int hashCode = this.unknownFieldSchema.getField(message).hashCode();
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            throw null;
        }
        return hashCode;
    }

    @Override
    public final void mergeFromBytes(T message, byte[] data, int start, int limit, BufferedPayload bufferedPayload) {
        GeneratedMessage generatedMessage = (GeneratedMessage) message;
        if (generatedMessage.unknownFields == UnknownFieldSet.EMPTY) {
            generatedMessage.unknownFields = UnknownFieldSet.create();
        }
        ExtendableMessage extendableMessage = (ExtendableMessage) message;
        throw null;
    }

    @Override
    public final T newInstance() {
        // Builds a fresh message of the default instance's type with buildPartial, so required
        // fields are not checked.
        return (T) ((MessageBuilderBase) ((GeneratedMessage) messageInfo).newBuilderForType()).buildPartial();
    }

    @Override
    public final void mergeFromReader(T message, SchemaFlags reader, ExtensionRegistryLite extensionRegistry) {
        try {
            SchemaBase<?, ?> sb = this.unknownFieldSchema;
            MessageSchema2<?> messageSchema = this.extensionSchema;
            // A mutable unknown-field set is taken up front and stored back in the finally block,
            // so fields read before an exception or an early return are kept.
            Object unknownFields = sb.getMutable(message);
            FieldSet<?> extensionsOf = messageSchema.getExtensionsOf(message);
            try {
                // readFieldNumber returning Integer.MAX_VALUE ends the loop.
                while (reader.readFieldNumber() != Integer.MAX_VALUE) {
                    int tag = reader.tag;
                    // message set item group
                    if (tag == 11) {
                        int typeId = 0;
                        Object extension = null;
                        ByteString rawBytes = null;
                        while (reader.readFieldNumber() != Integer.MAX_VALUE) {
                            int itemTag = reader.tag;
                            // Tag 16 (field 2, varint) carries the type id, which selects the
                            // extension used for a later message field.
                            if (itemTag == 16) {
                                typeId = reader.readUInt32();
                                extension = messageSchema.getFieldNumber(extensionRegistry, this.messageInfo, typeId);
                                continue;
                            }
                            // Tag 26 (field 3, length-delimited) is merged at once if its
                            // extension is already known; otherwise its bytes are held until the
                            // group ends.
                            if (itemTag == 26) {
                                if (extension != null) {
                                    ((MessageSchema2) messageSchema).mergeFromReader(reader, extension, extensionRegistry, extensionsOf);
                                    continue;
                                }
                                rawBytes = reader.readBytes();
                                continue;
                            }
                            // Other fields inside the item are skipped, and a false result ends
                            // the item loop.
                            if (!reader.skipField()) {
                                break;
                            }
                        }
                        // The item must close with tag 12, field 1's end-group tag; anything else
                        // is rejected.
                        if (reader.tag != 12) {
                            throw InvalidProtocolBufferException.invalidEndTag();
                        }
                        // Held bytes go to an extension found from a type id read after them or,
                        // if none matched, into unknown fields under that type id, which is 0 when
                        // none was read.
                        if (rawBytes != null) {
                            if (extension != null) {
                                ((MessageSchema2) messageSchema).writeTo(rawBytes, extension, extensionRegistry, extensionsOf);
                                continue;
                            }
                            ((SchemaBase) sb).writeMessage(unknownFields, typeId, rawBytes);
                        }
                        continue;
                    }
                    boolean keepReading;
                    // Outside items, only length-delimited fields can be extensions, looked up by
                    // field number tag >>> 3 (tag 18 is field 2); unmatched ones are kept as
                    // unknown fields, and other wire types are skipped.
                    if ((tag & 7) == 2) {
                        Object extension = messageSchema.getFieldNumber(extensionRegistry, this.messageInfo, tag >>> 3);
                        if (extension != null) {
                            ((MessageSchema2) messageSchema).mergeFromReader(reader, extension, extensionRegistry, extensionsOf);
                            continue;
                        }
                        keepReading = ((SchemaBase) sb).mergeOneFieldFrom(unknownFields, reader);
                    } else {
                        keepReading = reader.skipField();
                    }
                    // A false result ends parsing; the finally block still stores the unknown
                    // fields.
                    if (!keepReading) {
                        return;
                    }
                }
                return;
            } finally {
                ((SchemaBase) sb).setMessage(message, unknownFields);
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final int getSerializedSize(T message) {
        SchemaBase<?, ?> messageSet = this.unknownFieldSchema;
        int i2 = ((SchemaBase) messageSet).getSerializedSizeValue(messageSet.getField(message));
        // Without extensions the size is just that of the unknown fields.
        if (!this.hasExtensions) {
            return i2;
        }
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    // rethrows checked exceptions without declaring them
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
