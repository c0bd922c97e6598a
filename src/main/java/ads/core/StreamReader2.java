/*
 * Interface for byte input that keeps a read position and a separate peek position, declaring
 * plain, full and end-tolerant reads, peeks and skips, plus position and length queries.
 */
package ads.core;

public interface StreamReader2 extends StreamReader3 {
    int skip(int bytes);

    boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

    void resetPeekPosition();

    boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

    void advancePeekPosition(int length);

    @Override
    int read(byte[] target, int offset, int length);

    long getPeekPosition();

    void peekFully(byte[] target, int offset, int length);

    void skipFully(int length);

    void readFully(byte[] target, int offset, int length);

    long getPosition();

    long getLength();

    int peek(byte[] target, int offset, int length);
}
