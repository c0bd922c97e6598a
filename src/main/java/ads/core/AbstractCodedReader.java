/*
 * Abstract base for a wire-format reader: subclasses supply tag, varint, fixed-width, string,
 * byte-string and limit-handling reads, while the static helpers turn zigzag-encoded values back
 * into signed numbers. Only pushLimit and skipField declare InvalidProtocolBufferException.
 */
package ads.core;

public abstract class AbstractCodedReader {
   public int lastTag;
   public SchemaFlags input;

   // zigzag decoding maps 0, 1, 2, 3 back to 0, -1, 1, -2
   public static long decodeZigZag64(long value) {
      // The low bit becomes a sign mask: for 4 the mask is 0, so the result is 4 >>> 1 = 2; for 3
      // the mask is -1 (all ones), 3 >>> 1 = 1, and -1 ^ 1 = -2.
      return -(value & 1L) ^ value >>> 1;
   }

   public static int decodeZigZag32(int value) {
      // The unsigned shift stops sign extension, so an input of 0xFFFFFFFF gives 0xFFFFFFFF ^
      // 0x7FFFFFFF = 0x80000000, the int minimum.
      return -(value & 1) ^ value >>> 1;
   }

   public abstract void checkLastTagWas(int tag);

   public abstract int readTag();

   public abstract int readEnumValue();

   public abstract ByteString decodeByteStringBuffer();

   public abstract String readString();

   public abstract int readInt32();

   public abstract String decodeStringWithVerification();

   public abstract int readUInt32();

   public abstract int readSInt32();

   public abstract int readFixed32();

   public abstract long readInt64();

   public abstract int readSFixed32();

   public abstract long readUInt64();

   public abstract int pushLimit(int limit) throws InvalidProtocolBufferException;

   public abstract long readSInt64();

   public abstract double readDouble();

   public abstract boolean readBool();

   public abstract long readFixed64();

   public abstract boolean hasBytesUnread();

   public abstract void popLimit(int oldLimit);

   public abstract boolean skipField(int tag) throws InvalidProtocolBufferException;

   public abstract long readSFixed64();

   public abstract float readFloat();

   public abstract int getBytesUntilLimit();
}
