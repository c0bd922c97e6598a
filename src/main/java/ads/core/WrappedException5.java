/*
 * Checked exception wrapping a cause under a fixed message from StringTable.
 */
package ads.core;

public final class WrappedException5 extends Exception {
    public WrappedException5(Throwable th) {
        super(StringTable.StringDecoder.decode("", ""), th);
    }
}
