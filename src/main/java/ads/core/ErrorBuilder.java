/*
 * An exception with a fixed decoded message that adds no state of its own to
 * MalformedUtf8Exception.
 */
package ads.core;

/** Thrown when a field of a message was written with a wire type that doesn't fit it. */
public final class ErrorBuilder extends MalformedUtf8Exception {
    public ErrorBuilder() {
        super(StringTable.StringDecoder.decode("", ""));
    }
}
