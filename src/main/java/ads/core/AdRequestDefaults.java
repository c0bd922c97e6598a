/*
 * ErrorCodeException with code 3 and a fixed message, made with no arguments.
 */
package ads.core;

public final class AdRequestDefaults
extends ErrorCodeException {
    public AdRequestDefaults() {
        super(3, StringTable.StringDecoder.decode("", ""));
    }
}
