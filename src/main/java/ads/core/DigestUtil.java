package ads.core;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/** The message digest that the SDK's signatures use, made once in the background (DigestInitTask). */
public final class DigestUtil {
    public static volatile MessageDigest digest;
    // Opens once the digest was made (or could not be).
    public static final CountDownLatch digestReady = new CountDownLatch(1);

    private DigestUtil() {
    }
}
