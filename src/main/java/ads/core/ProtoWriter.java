/*
 * Wraps a lower-level writer with typed field writes: doubles and floats as raw fixed-width bits,
 * ints and longs ZigZag-encoded as varints, and nested messages as groups or length-prefixed
 * fields. Construction links the writer's output back to this wrapper, and nested schemas write
 * through it.
 */
package ads.core;

import java.nio.charset.Charset;

public final class ProtoWriter {
    public final ProtoWriter2 writer;

    public ProtoWriter(ProtoWriter2 protoWriter2) {
        StringTable.StringDecoder.decode("", "");
        Charset charset = Internal.CHARSET;
        this.writer = protoWriter2;
        protoWriter2.output = this;
    }

    public final void writeDouble(int fieldNumber, double value) {
        // Raw bits keep NaN payloads unchanged.
        this.writer.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFloat(int fieldNumber, float value) {
        this.writer.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeInt32(int fieldNumber, int value) {
        // ZigZag: 0, -1, 1, -2 map to 0, 1, 2, 3, so small negatives stay short.
        this.writer.writeUInt32(fieldNumber, (value + value) ^ (value >> 31));
    }

    public final void writeInt64(int fieldNumber, long value) {
        this.writer.writeUInt64(fieldNumber, (value + value) ^ (value >> 63));
    }

    public final void writeGroup(int fieldNumber, Object value, Schema schema) {
        ProtoWriter2 protoWriter2 = this.writer;
        MessageBase message = (MessageBase) value;
        // Wire types 3 and 4 open and close the group.
        protoWriter2.writeMessage(fieldNumber, 3);
        schema.mergeFrom(message, protoWriter2.output);
        protoWriter2.writeMessage(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, Object value, Schema schema) {
        ProtoWriter2 protoWriter2 = this.writer;
        MessageBase message = (MessageBase) value;
        // The writer must be an ArrayProtoWriter, or the cast throws ClassCastException.
        ArrayProtoWriter arrayWriter = (ArrayProtoWriter) protoWriter2;
        // Tag with wire type 2, length-delimited; field 5 gives 42.
        arrayWriter.writeVarint32((fieldNumber << 3) | 2);
        MessageBase sizedMessage = message;
        int size = sizedMessage.getMemoizedSerializedSize();
        // -1 means the size is not memoized yet; it is computed once and cached, since the length
        // must come before the body.
        if (size == -1) {
            size = schema.getSerializedSize(sizedMessage);
            sizedMessage.setMemoizedSerializedSize(size);
        }
        arrayWriter.writeVarint32(size);
        schema.mergeFrom(message, arrayWriter.output);
    }
}
