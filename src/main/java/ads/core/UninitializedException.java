/*
 * Unchecked, so it needs no throws clause; its message always comes from
 * StringTable.StringDecoder.
 */
package ads.core;

/** Thrown when a message is built or parsed while required fields are still missing. */
public final class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super(StringTable.StringDecoder.decode("", ""));
    }
}
