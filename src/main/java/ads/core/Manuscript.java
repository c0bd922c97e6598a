/*
 * Walks two tables in step, one position per advance call. Each step reads the next offset from
 * offsetsTable. When the step index reaches the start of a new run recorded in sizesTable, that
 * run's value is read into sampleSize. The constructors read the counts from offset 12 of each
 * table. advance must then be called once before sampleOffset and sampleSize hold the first entry,
 * and it returns false once sampleCount entries are consumed.
 */
package ads.core;


public final class Manuscript {
    /**
     * Starts at 0, so the first advance always reads the first run; -1 means no runs remain.
     */
    public int nextChunkIndex;
    public final int state;
    public final Object sizesTable;
    public final Object offsetsTable;
    public final boolean is64Bit;
    public final int sampleCount;
    public int remainingChunkEntries;
    public int sampleSize;
    public int sampleIndex;
    public long sampleOffset;

    /**
     * Moves both readers to absolute offset 12, unlike the other constructor, which skips 12 bytes
     * from the readers' current positions.
     */
    public Manuscript(ByteReader sizesReader, ByteReader offsetsReader, boolean is64Bit, ChunkInfo chunkInfo) {
        this.state = 1;
        this.sizesTable = sizesReader;
        this.offsetsTable = offsetsReader;
        this.is64Bit = is64Bit;
        offsetsReader.setPosition(12);
        this.sampleCount = offsetsReader.readInt();
        sizesReader.setPosition(12);
        this.remainingChunkEntries = sizesReader.readInt();
        // Reading the first run's leading field here, and passing whether it equals 1 to a check,
        // leaves sizesTable at that run's second field, which advance reads as sampleSize.
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.O〇o8ooOo〇(sizesReader.readInt() == 1, StringTable.StringDecoder.decode("", ""));
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int currentState = this.state;
        int none = -1;
        boolean advanced = false;
        switch (currentState) {
            case 0:
                // Both branches do the same work. Example with runs (1,5) and (3,2): step 0 sets
                // sampleSize to 5 and nextChunkIndex to 2, step 1 reads only an offset, and step 2
                // sets sampleSize to 2 and nextChunkIndex to -1.
                int i = this.sampleIndex + 1;
                this.sampleIndex = i;
                if (i != this.sampleCount) {
                    // 32-bit offsets are read unsigned, so values above 2^31 do not turn negative.
                    this.sampleOffset = this.is64Bit ? ((ByteReader) this.offsetsTable).readLong() : ((ByteReader) this.offsetsTable).readUnsignedInt();
                    if (this.sampleIndex == this.nextChunkIndex) {
                        this.sampleSize = ((ByteReader) this.sizesTable).readInt();
                        ((ByteReader) this.sizesTable).skipBytes(4);
                        int i2 = this.remainingChunkEntries - 1;
                        this.remainingChunkEntries = i2;
                        this.nextChunkIndex = i2 > 0 ? ((ByteReader) this.sizesTable).readInt() - 1 : -1;
                    }
                    advanced = true;
                }
                return advanced;
            default:
                int i3 = this.sampleIndex + 1;
                this.sampleIndex = i3;
                if (i3 != this.sampleCount) {
                    this.sampleOffset = this.is64Bit ? ((ByteReader) this.offsetsTable).readLong() : ((ByteReader) this.offsetsTable).readUnsignedInt();
                    if (this.sampleIndex == this.nextChunkIndex) {
                        this.sampleSize = ((ByteReader) this.sizesTable).readInt();
                        ((ByteReader) this.sizesTable).skipBytes(4);
                        int i4 = this.remainingChunkEntries - 1;
                        this.remainingChunkEntries = i4;
                        if (i4 > 0) {
                            none = ((ByteReader) this.sizesTable).readInt() - 1;
                        }
                        this.nextChunkIndex = none;
                    }
                    advanced = true;
                }
                return advanced;
        }
    }

    public Manuscript(ByteReader sizesReader, ByteReader offsetsReader, boolean is64Bit) throws ParserException2 {
        this.state = 0;
        this.sizesTable = sizesReader;
        this.offsetsTable = offsetsReader;
        this.is64Bit = is64Bit;
        offsetsReader.skipBytes(12);
        this.sampleCount = offsetsReader.readInt();
        sizesReader.skipBytes(12);
        this.remainingChunkEntries = sizesReader.readInt();
        com.google.android.gms.internal.ads.oou30078u3007u3007O_2.〇oO(sizesReader.readInt() == 1, StringTable.StringDecoder.decode("", ""));
        this.sampleIndex = -1;
    }
}
