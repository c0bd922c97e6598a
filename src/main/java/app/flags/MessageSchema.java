/*
 * Per-message-type operations that the builders reach through SchemaRegistry: freezing,
 * initialization checks, equality, hashing, parsing a byte range, merging, writing and sizing.
 */
package app.flags;

public interface MessageSchema<T> {
    void makeImmutable(Object obj);

    boolean isInitialized(Object obj);

    boolean isEqual(Object obj, Object obj2);

    void mergeFrom(Object obj, byte[] bArr, int i, int i2, Slot slot);

    void writeTo(Object obj, Tagged tagged);

    void mergeInto(Object obj, Object obj2);

    int hashMessage(Object obj);

    Object newInstance();

    int getSerializedSize(Object obj);
}
