/*
 * Writes the payload body's toString form through the writer and then flushes it. A null payload
 * or a null body is refused with an EncodingException that carries the payload's string form.
 */
package json;

import batch.Payload;
import encoding.DataEncoder;
import encoding.EncodingException;

import java.io.IOException;
import java.io.Writer;

/** Writes a payload as JSON text. */
public final class JsonEncoder implements DataEncoder {
    public void encode(Payload payload, Writer writer) throws EncodingException, IOException {
        if (payload == null || payload.body == null) {
            throw new EncodingException(String.valueOf(payload), null);
        }
        writer.write(payload.body.toString());
        // the caller closes the stream beneath the writer, so the text must be out of the writer's buffer
        writer.flush();
    }
}
