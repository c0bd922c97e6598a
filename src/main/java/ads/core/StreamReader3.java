/*
 * Reads into a buffer slice and declares six checked exception types.
 */
package ads.core;

public interface StreamReader3 {
    int read(byte[] buffer, int offset, int length) throws TypedIoException, ReaderException, FormatException, ExceptionWrapper, ConfigException, SourceException;
}
