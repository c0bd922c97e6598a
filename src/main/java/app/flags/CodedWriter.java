/*
 * Writes typed protobuf-style fields to a CodedOutput, converting doubles, floats and signed
 * integers to their wire forms first. The constructor links the output back to this writer, so
 * nested messages and groups are written through this same object.
 */
package app.flags;

import app.strings.XorCodec;
import java.nio.charset.Charset;

public final class CodedWriter implements Tagged {
    public final CodedOutput output;

    public CodedWriter(CodedOutput output) {
        XorCodec.decode("", "");
        Charset charset = ByteUtil.charset;
        this.output = output;
        // Required before writeMessage or writeGroup, which hand output.writer to the schema for
        // the nested fields.
        output.writer = this;
    }

    // ZigZag-encodes the signed value before writing it.
    public final void writeSInt32(int fieldNumber, int value) {
        // Example: value -1 gives -1 ^ -2 = 1, and value 1 gives 0 ^ 2 = 2, so small magnitudes of
        // either sign stay small.
        this.output.writeUInt32(fieldNumber, (value >> 31) ^ (value + value));
    }

    public final void writeMessage(int fieldNumber, Object message, MessageSchema schema) {
        CodedOutput codedOutput = this.output;
        MessageView messageView = (MessageView) message;
        // Casts the output to ArrayCodedOutput, so any other CodedOutput implementation throws
        // ClassCastException here.
        ArrayCodedOutput arrayCodedOutput = (ArrayCodedOutput) codedOutput;
        // Tag with the length-delimited wire type.
        arrayCodedOutput.writeUInt32NoTag((fieldNumber << 3) | 2);
        AbstractMessage abstractMessage = (AbstractMessage) messageView;
        int serializedSize = abstractMessage.getSerializedSize();
        // -1 marks a size not yet computed; the schema computes it once and it is cached on the
        // message, so the length prefix matches the body written next.
        if (serializedSize == -1) {
            serializedSize = schema.getSerializedSize(abstractMessage);
            abstractMessage.setSerializedSize(serializedSize);
        }
        arrayCodedOutput.writeUInt32NoTag(serializedSize);
        schema.writeTo(messageView, arrayCodedOutput.writer);
    }

    public final void writeDouble(int fieldNumber, double value) {
        this.output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    // ZigZag-encodes the signed value before writing it.
    public final void writeSInt64(int fieldNumber, long value) {
        this.output.writeUInt64(fieldNumber, (value >> 63) ^ (value + value));
    }

    public final void writeFloat(int fieldNumber, float value) {
        this.output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, Object value, MessageSchema mschema) {
        CodedOutput codedOutput = this.output;
        MessageView messageView = (MessageView) value;
        // Wire type 3 opens the group and 4 closes it, so unlike writeMessage no length prefix is
        // written.
        codedOutput.writeTag(fieldNumber, 3);
        mschema.writeTo(messageView, codedOutput.writer);
        codedOutput.writeTag(fieldNumber, 4);
    }
}
