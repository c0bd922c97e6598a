/*
 * Creates the shared MessageDigest for DigestUtil and releases DigestUtil.digestReady exactly
 * once, on every exit path.
 */
package ads.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.strings.Strings;

public final class DigestInitTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            DigestUtil.digest = MessageDigest.getInstance(Strings.XorCodec.decode("", ""));
        } catch (NoSuchAlgorithmException unused) {
            DigestUtil.digestReady.countDown();
            return;
        } catch (Throwable th) {
            DigestUtil.digestReady.countDown();
            throw th;
        }
        DigestUtil.digestReady.countDown();
    }
}
