package ads.core;


public final class Manuscript {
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

    public Manuscript(ByteReader sizesReader, ByteReader offsetsReader, boolean is64Bit, ChunkInfo chunkInfo) {
        this.state = 1;
        this.sizesTable = sizesReader;
        this.offsetsTable = offsetsReader;
        this.is64Bit = is64Bit;
        offsetsReader.skipBytesAlt(12);
        this.sampleCount = offsetsReader.readIntAlt();
        sizesReader.skipBytesAlt(12);
        this.remainingChunkEntries = sizesReader.readIntAlt();
        Options.Checks.check(sizesReader.readShort() == 1, StringTable.StringDecoder.decode("", ""));
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int currentState = this.state;
        int none = -1;
        boolean advanced = false;
        switch (currentState) {
            case 0:
                int i = this.sampleIndex + 1;
                this.sampleIndex = i;
                if (i != this.sampleCount) {
                    this.sampleOffset = this.is64Bit ? ((ByteReader) this.offsetsTable).readLong() : ((ByteReader) this.offsetsTable).readUnsignedInt();
                    if (this.sampleIndex == this.nextChunkIndex) {
                        this.sampleSize = ((ByteReader) this.sizesTable).readInt();
                        ((ByteReader) this.sizesTable).skipEntry(4);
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
                    this.sampleOffset = this.is64Bit ? ((ByteReader) this.offsetsTable).readLongAlt() : ((ByteReader) this.offsetsTable).readUnsignedIntAlt();
                    if (this.sampleIndex == this.nextChunkIndex) {
                        this.sampleSize = ((ByteReader) this.sizesTable).readIntAlt();
                        ((ByteReader) this.sizesTable).skipEntryAlt(4);
                        int i4 = this.remainingChunkEntries - 1;
                        this.remainingChunkEntries = i4;
                        if (i4 > 0) {
                            none = ((ByteReader) this.sizesTable).readIntAlt() - 1;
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
        com.google.android.gms.internal.ads.oou30078u3007u3007O_2.〇oO(sizesReader.readShort() == 1, StringTable.StringDecoder.decode("", ""));
        this.sampleIndex = -1;
    }
}
