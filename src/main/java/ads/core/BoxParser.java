/*
 * Decides, using only peek reads that consume no input, whether a box-structured stream starts
 * with a recognized brand and whether one of two box types shows up within a bounded scan. Each
 * pass reads an 8-byte header holding a 32-bit size and a 4-byte type, plus 8 more bytes when a
 * 64-bit size follows. The scan then enters a container box, stops on a target box, checks a brand
 * box, or skips the box body. The result joins "brand recognized" with "target box found"
 * according to the reading flag.
 */
package ads.core;

public final class BoxParser {
    /**
     * Values that a brand entry is matched against. The matching loop stops at a hard-coded 29, so
     * that bound must keep pace with this array's length.
     */
    public static final int[] KNOWN_BOX_TYPES = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    public static boolean isFragmentedMp4(final StreamReader2 reader, final boolean reading, final boolean inline) {
        final long position = reader.getPosition();
        // Scan limit: the reader's reported value, capped at 4096, or 4096 when that value is -1.
        // For example, 1000 gives 1000, while 10000 or -1 gives 4096.
        int i = (int) (position != -1L && position <= 4096L ? position : 4096L);
        final ByteReader parser = new ByteReader(64, 1);
        int accumulatedBytes = 0;
        boolean fileHasBrand = false;
        boolean foundMfvhAtom;
        while (true) {
            if (accumulatedBytes < i) {
                parser.reset(8);
                // If the stream ends before a full header, no target box was found, so the loop
                // exits with that flag false.
                if (!reader.peekFullyAllowEnd(parser.data, 0, 8, true)) {
                    foundMfvhAtom = false;
                    break;
                }
                long ediSize = parser.readUnsignedInt();
                final int boxType = parser.readInt();
                // Starts at 16 for the 64-bit size case; the else branch below lowers it to 8 for
                // an ordinary header.
                int headerSize = 16;
                if (ediSize == 1L) {
                    // A size of 1 means a 64-bit size follows the box type.
                    reader.peekFully(parser.data, 8, 8);
                    parser.setLimit(16);
                    ediSize = parser.readLong();
                } else {
                    // A size of 0 means the box runs to the end of the input, so its size is the
                    // end minus the peek position plus the 8 header bytes already peeked. For
                    // example, an end of 500 and a peek position of 108 give a size of 400.
                    if (ediSize == 0L) {
                        final long length = reader.getPosition();
                        if (length != -1L) {
                            ediSize = length - reader.getPeekPosition() + 8L;
                        }
                    }
                    headerSize = 8;
                }
                final long accumulatedBytes2 = headerSize;
                // A declared size smaller than its own header is malformed, so the whole check
                // fails right away.
                if (ediSize < accumulatedBytes2) {
                    return false;
                }
                accumulatedBytes += headerSize;
                // For this container type the limit grows by the box size, but never past the
                // input end, so the scan goes on into its children. No bytes are skipped, and the
                // next header read is the first child.
                if (boxType == 1836019574) {
                    i += (int) ediSize;
                    if (position != -1L && i > position) {
                        i = (int) position;
                    }
                    continue;
                }
                // Either of these two types ends the scan, recording that a target box was seen.
                if (boxType == 1836019558 || boxType == 1836475768) {
                    foundMfvhAtom = true;
                    break;
                }
                // Only a box whose body lies wholly within the limit is examined or skipped. A box
                // that reaches past the limit ends the scan with no target found.
                if (accumulatedBytes + ediSize - accumulatedBytes2 < i) {
                    final int ediSize3 = (int) (ediSize - accumulatedBytes2);
                    accumulatedBytes += ediSize3;
                    if (boxType == 1718909296) {
                        // A brand box needs at least two 4-byte entries. Once its body passes that
                        // check, the whole body is peeked into the parser at once.
                        if (ediSize3 < 8) {
                            return false;
                        }
                        parser.reset(ediSize3);
                        reader.peekFully(parser.data, 0, ediSize3);
                        // Number of whole 4-byte entries. A 16-byte body gives 4 entries, and any
                        // leftover bytes below 4 are ignored.
                        final int ediSize4 = ediSize3 >> 2;
                        brands:
                        for (int i2 = 0; i2 < ediSize4; i2++) {
                            // The entry at index 1 is skipped with skipBytes rather than compared.
                            if (i2 != 1) {
                                int a = parser.readInt();
                                // An entry whose upper 24 bits equal this fixed value counts as
                                // recognized at once. Any other entry must appear in
                                // KNOWN_BOX_TYPES.
                                if (a >>> 8 != 3368816) {
                                    if (a == 1751476579) {
                                        a = 1751476579;
                                    }
                                    final int[] known_BOX_TYPES = KNOWN_BOX_TYPES;
                                    int i3 = 0;
                                    while (true) {
                                        if (i3 >= 29) {
                                            // No table match means the next entry is tried. The
                                            // first match sets the flag and ends the entry loop.
                                            continue brands;
                                        }
                                        if (known_BOX_TYPES[i3] == a) {
                                            break;
                                        }
                                        i3++;
                                    }
                                }
                                fileHasBrand = true;
                                break;
                            }
                            parser.skipBytes(4);
                        }
                        // If no entry matched, the stream is rejected. Otherwise scanning goes on
                        // to the next box.
                        if (fileHasBrand) {
                            continue;
                        }
                        return false;
                    }
                    // Any other fitting box is passed over by moving the peek position past its
                    // body.
                    if (ediSize3 != 0) {
                        reader.advancePeekPosition(ediSize3);
                    }
                    continue;
                }
            }
            foundMfvhAtom = false;
            break;
        }
        // True only when a brand matched and "target found" equals reading. So reading=true needs
        // a target box, and reading=false needs its absence within the limit.
        return fileHasBrand && reading == foundMfvhAtom;
    }
}
