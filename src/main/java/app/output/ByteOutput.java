/*
 * Abstract byte sink; write receives a slice of an array, given by an offset and a length.
 */
package app.output;

/** A sink that byte strings write their bytes to. */
public abstract class ByteOutput {
    public abstract void write(byte[] value, int offset, int length);
}
