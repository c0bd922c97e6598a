/*
 * EncodingException for a field whose wire type is not one the format defines; it always carries
 * the same decoded message.
 */
package app.flags;

import app.strings.XorCodec;

/** A field carried a wire type that the format does not have. */
public final class InvalidWireTypeException extends EncodingException {
    public InvalidWireTypeException() {
        super(XorCodec.decode("", ""));
    }
}
