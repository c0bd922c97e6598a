/*
 * Section bytes can span many packets, so consume gathers them in section until the length from
 * the three-byte header is reached, then parses the table in PAT or PMT mode. Both parsers change
 * the extractor's shared reader map: the PAT pass adds a PMT-mode PatReader per program and drops
 * the reader at packet id 0, and each PMT pass adds stream readers and drops its own entry, so
 * each table is parsed once.
 */
package ads.core;

import ads.media.TransactionLog;

/**
 * Reads the program-specific sections of a transport stream for a {@link TsExtractor}. Built with a
 * holder of the extractor alone it reads the program association table (PAT) and adds a reader for
 * each program map table (PMT); built with a holder of the extractor and the PMT's packet id it reads
 * that PMT, sets up a {@link PesReader} for each known stream type and ends the tracks.
 */
public final class PatReader implements Payload {
    private final TsExtractor extractor;
    private final Integer pmtPid;
    private final ByteReader section = new ByteReader(32);
    private int sectionLength;
    private int bytesRead;
    private boolean waitingForStart = true;

    /**
     * A null 〇O8O00oo〇 in the holder selects PAT mode; any Integer is taken as the PMT's packet
     * id.
     */
    public PatReader(androidx.appcompat.widget.o0o8u3007_2 holder) {
        this.extractor = (TsExtractor) holder.〇oO00O;
        this.pmtPid = (Integer) holder.〇O8O00oo〇;
    }

    @Override
    public void consume(ByteReader data, int flags) {
        // On a unit start the first byte is a pointer field counting filler bytes before the
        // section, so they are skipped and gathering restarts from zero.
        if ((flags & 1) != 0) {
            data.skipBytes(data.readUnsignedByte());
            waitingForStart = false;
            bytesRead = 0;
        } else if (waitingForStart) {
            // Without a unit start since creation or the last seek, a mid-section payload cannot
            // be placed and is dropped.
            return;
        }
        while (data.bytesLeft() > 0) {
            if (bytesRead < 3) {
                if (bytesRead == 0 && (data.data[data.getPosition()] & 0xFF) == 0xFF) {
                    // Stuffing up to the end of the packet.
                    data.skipBytes(data.bytesLeft());
                    waitingForStart = true;
                    return;
                }
                // The three header bytes may themselves be split across packets, so only what this
                // packet holds is copied.
                int count = Math.min(data.bytesLeft(), 3 - bytesRead);
                System.arraycopy(data.data, data.getPosition(), section.data, bytesRead, count);
                data.skipBytes(count);
                bytesRead += count;
                if (bytesRead == 3) {
                    // Length is the low 12 bits of header bytes 1 and 2 plus the header: bytes
                    // 0xB0 0x0D give 13 + 3 = 16, of which the last 4 are the CRC, leaving 12 to
                    // parse.
                    sectionLength = 3 + (((section.data[1] & 0x0F) << 8) | (section.data[2] & 0xFF));
                    // A section longer than the buffer gets a larger array, and the three header
                    // bytes are carried over into it.
                    if (section.data.length < sectionLength) {
                        byte[] grown = new byte[sectionLength];
                        System.arraycopy(section.data, 0, grown, 0, 3);
                        section.reset(grown, 3);
                    }
                }
                continue;
            }
            int count = Math.min(data.bytesLeft(), sectionLength - bytesRead);
            System.arraycopy(data.data, data.getPosition(), section.data, bytesRead, count);
            data.skipBytes(count);
            bytesRead += count;
            if (bytesRead == sectionLength) {
                // The last four bytes are the section's CRC.
                section.reset(section.data, sectionLength - 4);
                if (pmtPid == null) {
                    readPat(section);
                } else {
                    readPmt(section);
                }
                // Resetting lets any bytes left in this packet start another section in the same
                // loop.
                bytesRead = 0;
            }
        }
    }

    @Override
    public void seek() {
        waitingForStart = true;
    }

    private void readPat(ByteReader table) {
        if (table.readUnsignedByte() != 0) {
            return;
        }
        // Skips the rest of the eight-byte header after the table id; with the 12 bytes above,
        // exactly one four-byte program entry remains.
        table.skipBytes(7);
        while (table.bytesLeft() >= 4) {
            int programNumber = table.readUnsignedShort();
            int pid = table.readUnsignedShort() & 0x1FFF;
            // Program number 0 names no program map, so it gets no reader.
            if (programNumber != 0) {
                extractor.payloadReaders.put(pid,
                        new PatReader(new androidx.appcompat.widget.o0o8u3007_2(extractor, pid)));
            }
        }
        extractor.payloadReaders.remove(0);
    }

    private void readPmt(ByteReader table) {
        if (table.readUnsignedByte() != 2) {
            return;
        }
        // Skips the length field, reads the program number, skips the version and section numbers,
        // then takes the 13-bit PCR packet id and skips the program descriptors.
        table.skipBytes(2);
        int programNumber = table.readUnsignedShort();
        table.skipBytes(3);
        int pcrPid = table.readUnsignedShort() & 0x1FFF;
        table.skipBytes(table.readUnsignedShort() & 0x0FFF);
        // Each stream entry needs at least five bytes: type, packet id and descriptor length.
        while (table.bytesLeft() >= 5) {
            int streamType = table.readUnsignedByte();
            int pid = table.readUnsignedShort() & 0x1FFF;
            // Descriptors are skipped before any check, so the loop stays aligned when an entry is
            // passed over.
            table.skipBytes(table.readUnsignedShort() & 0x0FFF);
            ElementaryStreamReader reader = createReader(streamType);
            // Unknown stream types, and packet ids already claimed (for example by another
            // program), get no second reader.
            if (reader == null || extractor.seenPids.get(pid)) {
                continue;
            }
            extractor.seenPids.put(pid, true);
            reader.init(extractor.timestampTrackers.get(0), extractor.extractorOutput,
                    new TransactionLog(programNumber, pid, 8192));
            extractor.payloadReaders.put(pid, reader);
            extractor.pidHasStartedPayload.put(pid, true);
        }
        // Once this PMT is done its reader is removed, the PCR id goes into the extractor's pmt
        // field, and tracks end before the extractor is marked seekable.
        extractor.payloadReaders.remove(pmtPid);
        extractor.pmt = pcrPid;
        extractor.extractorOutput.endTracks();
        extractor.isSeekable = true;
    }

    /** A reader for the stream types this extractor knows, or null. */
    static ElementaryStreamReader createReader(int streamType) {
        switch (streamType) {
            case 0x81:
                return new PesReader(new Ac3Reader(null));
            case 0xAC:
                return new PesReader(new Ac4Reader(null));
            case 0x15:
                return new PesReader(new Id3Reader());
            case 0x03:
            case 0x04:
                return new PesReader(new MpegAudioReader(null));
            default:
                return null;
        }
    }
}
