/*
 * Declares, without implementing, what one kind of message schema must do with extension fields
 * typed by T: reading or merging them from a SchemaFlags reader, getting and clearing a message's
 * FieldSet, looking up an extension by field number, checking initialization and writing to a
 * ByteString.
 */
package ads.core;

public abstract class MessageSchema2<T extends ProtoEnum<T>> {
  public abstract <UT, UB> UB mergeUnknownFields(SchemaFlags reader, Object extension, ExtensionRegistryLite registry, FieldSet<T> extensions, UB unknownFields, SchemaBase<UT, UB> unknownFieldSchema);

  public abstract FieldSet<T> getExtensionsOf(Object message);

  public abstract Object getFieldNumber(ExtensionRegistryLite registry, MessageLite prototype, int number);

  public abstract boolean isInitialized(MessageLite prototype);

  public abstract FieldSet<T> getExtensions(Object message);

  public abstract void clearExtensions(Object message);

  public abstract void mergeFromReader(SchemaFlags reader, Object extension, ExtensionRegistryLite registry, FieldSet<T> extensions);

  public abstract void writeTo(ByteString data, Object extension, ExtensionRegistryLite registry, FieldSet<T> extensions);
}
