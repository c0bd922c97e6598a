/*
 * A checked exception whose message and cause go unchanged to Exception.
 */
package ads.core;

public class WrappedException3 extends Exception {
    public WrappedException3(String message, Throwable cause) {
        super(message, cause);
    }
}
