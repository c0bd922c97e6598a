/*
 * Validation helpers that throw GeneralSecurityException types with formatted messages. Loading
 * the class also builds two format strings from decoded parts and compiles each as a pattern.
 */
package ads.core;

import app.strings.XorCodec;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.regex.Pattern;

public final class CryptoParams {

    static {
        Object[] args = new Object[4];
        args[0] = XorCodec.decode("", "");
        args[1] = XorCodec.decode("", "");
        args[2] = XorCodec.decode("", "");
        args[3] = XorCodec.decode("", "");
        // Flag 2 is Pattern.CASE_INSENSITIVE; a malformed pattern would throw during class
        // initialization, and the class could then not be used.
        Pattern.compile(String.format(XorCodec.decode("",
                ""), args), 2);
        Object[] args2 = new Object[5];
        args2[0] = XorCodec.decode("", "");
        args2[1] = XorCodec.decode("", "");
        args2[2] = XorCodec.decode("", "");
        args2[3] = XorCodec.decode("", "");
        args2[4] = XorCodec.decode("", "");
        Pattern.compile(String.format(XorCodec.decode("",
                ""), args2), 2);
    }

    /**
     * Accepts only 16 or 32 bytes; any other size throws, with the size reported in bits, so 24
     * bytes is reported as 192.
     */
    public static void checkKeySize(int size) throws InvalidAlgorithmParameterException {
        if (size != 16 && size != 32) {
            throw new InvalidAlgorithmParameterException(String.format(XorCodec.decode("",
                    ""), size * 8));
        }
    }

    public static void checkRange(int actual, int max) throws GeneralSecurityException {
        if (actual < 0 || actual > 0) {
            throw new GeneralSecurityException(String.format(XorCodec.decode("",
                    ""), actual, 0));
        }
    }
}
