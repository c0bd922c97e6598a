/*
 * Identifies a certificate by the hash of its head bytes, which serves as both hashCode and the
 * binder error code; subclasses supply the full bytes. getListener wraps the current bytes in a
 * new CallbackHolder on every call.
 */
package app.availability;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.account.ServiceStub;
import ads.core.CallbackBinder;
import ads.core.CallbackHolder;

/** A signing certificate served over a binder: its bytes (wrapped) and the hash of its first bytes. */
public abstract class AbstractCertificate extends ServiceStub {
    public final int hash;

    public AbstractCertificate(byte[] head) {
        this.hash = Arrays.hashCode(head);
    }

    public static byte[] stringToBytes(String text) {
        // ISO-8859-1 maps each char from 0 to 255 to one byte, so the byte count equals the string
        // length.
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    public abstract byte[] getBytes();

    public CallbackBinder getListener() {
        return new CallbackHolder<>(getBytes());
    }

    @Override
    public int getErrorCode() {
        return hash;
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
