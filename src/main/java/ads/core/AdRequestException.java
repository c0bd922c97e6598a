/*
 * IOException for input that cannot be parsed; both static factories build instances whose message
 * comes from StringTable.
 */
package ads.core;

import java.io.IOException;

/** Thrown when bytes to be parsed (a message, UTF-8 text) are not valid. */
public class AdRequestException extends IOException {
    public AdRequestException(String message) {
        super(message);
    }

    /** The input could not be parsed. */
    public static AdRequestException unknownError() {
        // The message is produced by StringTable.StringDecoder on every call.
        return new AdRequestException(StringTable.StringDecoder.decode("", ""));
    }

    /** The input held malformed UTF-8. */
    public static AdRequestException authFailure() {
        return new AdRequestException(StringTable.StringDecoder.decode("", ""));
    }
}
