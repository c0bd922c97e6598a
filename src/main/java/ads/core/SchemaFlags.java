/*
 * Wraps coded input as a field-by-field reader. The tag from the latest readFieldNumber call
 * drives skipField and the unknown-field parser.
 */
package ads.core;

/** Reads the fields of a message one by one from coded input, remembering the last tag. */
public class SchemaFlags {
    public final AbstractCodedReader input;
    public int tag;

    public SchemaFlags(AbstractCodedReader input) {
        this.input = input;
        // Links the input back to this reader; a later SchemaFlags built on the same input
        // replaces that link.
        input.input = this;
    }

    /** The next field's number, or Integer.MAX_VALUE at the end of the message or group. */
    public int readFieldNumber() {
        tag = input.readTag();
        if (tag == 0 || (tag & 7) == 4) {
            return Integer.MAX_VALUE;
        }
        return tag >>> 3;
    }

    public int readUInt32() {
        return input.readUInt32();
    }

    public ByteString readBytes() {
        return input.decodeByteStringBuffer();
    }

    /** Skips the field just read; false at the end of a group. */
    public boolean skipField() throws InvalidProtocolBufferException {
        // Before any tag is read, or at end of input (tag 0), nothing is skipped and false is
        // returned.
        return tag != 0 && input.skipField(tag);
    }
}
