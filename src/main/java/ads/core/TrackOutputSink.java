/*
 * Receives a track's format, its sample data read from an input or a ByteReader, and per-sample
 * metadata: time, flags, size, offset and key.
 */
package ads.core;

public interface TrackOutputSink {

    void setFormat(SampleFormat format);

    int readSample(StreamReader3 input, int length, boolean allowEndOfInput, int part);

    int readData(StreamReader3 input, int length, boolean allowEndOfInput);

    void outputSample(long timeUs, int flags, int size, int offset, ChunkKey key);

    void consumeData(ByteReader data, int length);

    void appendData(ByteReader data, int length, int part);
}
