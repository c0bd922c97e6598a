/*
 * Singleton box factory: createBox compares the type string with two names and returns a matching
 * box, and any other type becomes a SkippingBox that keeps that type.
 */
package ads.core;

import strings.StringDecoder;

public final class CipherFactory extends Mp4BoxReader {
    public static final CipherFactory INSTANCE = new CipherFactory();

    @Override
    public final DataSource2 createBox(String str, byte[] bArr, String str2) {
        return StringDecoder.decode("", "").equals(str) ? new ReadableChunk() : StringDecoder.decode("", "").equals(str) ? new MovieHeaderBox() : new SkippingBox(str);
    }
}
