package ads.signal;

import app.strings.XorCodec;

/**
 * Holds a default code value.
 */
public class ConstantsHolder {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        XorCodec.decode("", "");
    }
}
