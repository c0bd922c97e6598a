/*
 * Checked exception that carries only a message string.
 */
package ads.core;

public final class DecodeException extends Exception {
    public DecodeException(String str) {
        super(str);
    }
}
