/*
 * Checked exception that carries another Throwable as its cause, together with a fixed decoded
 * message.
 */
package ads.core;

public final class WrappedException4 extends Exception {
    public WrappedException4(Throwable th) {
        super(StringTable.StringDecoder.decode("", ""), th);
    }
}
