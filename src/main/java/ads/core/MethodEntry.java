/*
 * Holds a reflective method lookup by name and parameter types, and schedules a TaskRunnable for
 * it on the host's executor as soon as it is built. The method field starts null, and ready is a
 * one-count latch that other threads can wait on. decryptToString decrypts bytes through the
 * host's cipher.
 */
package ads.core;

import ads.overlay.TaskRunnable;
import ads.strings.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

/**
 * A method lookup request whose task is submitted to the host's executor on construction.
 */
public final class MethodEntry {

    public final String charsetName;
    public final String methodName;
    public final DexCacheLoader host;
    public final CountDownLatch ready;
    /**
     * Volatile, so a write made on another thread is visible to readers without locking.
     */
    public volatile Method method;
    public final Class<?>[] paramTypes;

    public MethodEntry(final DexCacheLoader host,
                      final String methodName,
                      final String charsetName,
                      final Class<?>... paramTypes) {
        this.ready = new CountDownLatch(1);
        this.method = null;
        this.host = host;
        this.methodName = methodName;
        this.charsetName = charsetName;
        this.paramTypes = paramTypes;
        host.executor.submit(new TaskRunnable(this));
    }

    /**
     * The charsetName argument, not the field, goes to the cipher, and the decrypted bytes are
     * turned into a String using a separately decoded charset name.
     */
    public final String decryptToString(byte[] encrypted, String charsetName) throws CryptoException, UnsupportedEncodingException {
        byte[] decrypted = this.host.cipher.decrypt(encrypted, charsetName);
        return new String(decrypted, StringDecoder.decode("", ""));
    }
}
