package ads.core;

/** Takes the payload of one transport-stream packet id (see TsExtractor's payload readers). */
public interface Payload {
    /** Consumes a packet's payload; flag 1 marks a payload unit start, 2 a random access point. */
    void consume(ByteReader data, int flags) throws ParserException2;

    /** Forgets partial data, as after a seek or a lost packet. */
    void seek();
}
