package encoding;

/** Turns a request payload into the bytes of a request body. */
public interface DataEncoder {
}
