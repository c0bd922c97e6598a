/*
 * Holds a byte array that can be written as a JSON object or opened as a data source. writeJson
 * emits the bytes Base64-encoded, or only a hex digest of that Base64 text once the array reaches
 * 10000 bytes, and always ends with the byte count.
 */
package ads.core;

import android.util.Base64;
import android.util.JsonWriter;

import app.strings.XorCodec;

import java.io.IOException;

public final class JsonSerializableBytes implements TextConsumer, ByteSourceFactory {

    public final byte[] data;

    public JsonSerializableBytes(byte[] bytes, int mode) {
        if (mode != 1) {
            this.data = bytes;
        }
        else {
            this.data = bytes;
        }
    }

    @Override
    public void writeJson(JsonWriter debugLogging) throws IOException {
        byte[] data = this.data;
        Object entryTable = EntryTable.DEFAULT;
        debugLogging.name(XorCodec.decode("", "")).beginObject();
        int length = data.length;
        String encoded = Base64.encodeToString(data, 0);
        // For example, 9999 bytes are written in full, while 10000 bytes yield only the digest; a
        // null digest writes no content field, but the length still follows.
        if (length < 10000) {
            debugLogging.name(XorCodec.decode("", "")).value(encoded);
        }
        else {
            String digest = AdDeviceUtils.hashToHex(encoded);
            if (digest != null) {
                debugLogging.name(XorCodec.decode("", "")).value(digest);
            }
        }
        debugLogging.name(XorCodec.decode("", "")).value(length);
        debugLogging.endObject();
    }

    @Override
    public DataSource getRequest() {
        byte[] byteArray = this.data;
        return  new ByteArrayDataSource3(byteArray);
    }
}
