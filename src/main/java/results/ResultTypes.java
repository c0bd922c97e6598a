/*
 * These nested classes are empty markers, so a converter can tell results apart only by their
 * class.
 */
package results;

/** Result types handed to the byte tasks' converters (ipc.service.ByteTask). */
public final class ResultTypes {
    public static final class Payloads {
        /** A result that carries bytes; the converters only check its type. */
        public static final class ByteResult {
        }
    }
}
