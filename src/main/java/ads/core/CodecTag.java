/*
 * Reads two bit-packed numbers from a byte header and turns them into a text descriptor. When
 * notified as a listener, it passes that descriptor to a sink's onError.
 */
package ads.core;

import app.strings.XorCodec;

public final class CodecTag implements Listener {
    public final String descriptor;

    public static CodecTag parseHeader(ByteReader byteReader) {
        byteReader.skip(2);
        int readUnsignedByte = byteReader.readUnsignedByte();
        int i = readUnsignedByte >> 1;
        // The kind is byte one's upper seven bits. The value takes byte one's low bit as bit 5 and
        // byte two's upper five bits as bits 0–4. Example: bytes 0x09, 0x28 give kind 4 and value
        // 32|5 = 37.
        int readUnsignedByte2 = (byteReader.readUnsignedByte() >> 3) | ((readUnsignedByte & 1) << 5);
        String decode;
        if (i == 4 || i == 5 || i == 7) {
            decode = XorCodec.decode("", "");
        } else if (i == 8) {
            decode = XorCodec.decode("", "");
        } else if (i == 9) {
            decode = XorCodec.decode("", "");
        } else {
            // Any kind other than 4, 5, 7, 8 or 9 yields null.
            return null;
        }
        String decode2 = readUnsignedByte2 < 10 ? XorCodec.decode("", "") : XorCodec.decode("", "");
        StringBuilder sb = new StringBuilder(decode.length() + 24 + decode2.length());
        sb.append(decode).append((Object) XorCodec.decode("", "")).append(i).append(decode2).append(readUnsignedByte2);
        return new CodecTag(sb.toString(), 1);
    }

    public CodecTag(String str, int i) {
        if (i != 1) {
            this.descriptor = str;
            return;
        }
        this.descriptor = str;
    }

    @Override
    public void onEvent(Object obj) {
        ((StringEventSink) obj).onError(this.descriptor);
    }
}
