/*
 * Declares the operations on one message type that callers dispatch through: reading from a reader
 * or from bytes between start and limit, merging and comparing two messages, hashing, checking
 * initialization, making immutable, sizing, and an operation that takes a ProtoWriter.
 */
package ads.core;

/** Reads, writes, merges and compares the messages of one type. */
public interface Schema<T> {
    void mergeFrom(T message, ProtoWriter writer);

    void makeImmutable(T message);

    boolean isInitialized(T message);

    boolean equalsMessages(T message, T other);

    void mergeMessages(T message, T other);

    int hashMessage(T message);

    void mergeFromBytes(T message, byte[] data, int start, int limit, BufferedPayload registers) throws java.io.IOException;

    T newInstance();

    void mergeFromReader(T message, SchemaFlags reader, ExtensionRegistryLite extensionRegistry) throws java.io.IOException;

    int getSerializedSize(T message);
}
