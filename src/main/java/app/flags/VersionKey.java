/*
 * Holds one JavaType, fixed at construction. The constructor doesn't check it, so it may be null.
 */
package app.flags;

/** The type of an extension field, as far as the Java type of its values. */
public final class VersionKey {
    /** Java types of field values, in the order that FieldSet's checks use. */
    public enum JavaType {
        INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
    }

    public final JavaType javaType;

    public VersionKey(JavaType javaType) {
        this.javaType = javaType;
    }
}
