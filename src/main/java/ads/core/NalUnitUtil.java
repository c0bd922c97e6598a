/*
 * Scans and parses H.264 byte streams. findNalUnitEnd finds the next 00 00 01 start code across
 * successive buffer chunks and keeps partial matches in a three-flag array that callers pass back
 * on the next call. removeEmulationPrevention unescapes a NAL payload in place. parseSpsConfig
 * reads a sequence parameter set to get profile, level, cropped frame size and pixel aspect ratio.
 * The unescape step shares a growable static index array guarded by cacheLock, so concurrent
 * callers take turns there.
 */
package ads.core;

import android.util.Log;

import app.support.util.LogTaggedStringUtils;

import java.util.Arrays;

public final class NalUnitUtil {
    /**
     * Four-byte start code that separates NAL units in a stream.
     */
    public static final byte[] START_CODE = {0, 0, 0, 1};
    /**
     * Pixel aspect ratios indexed by aspect_ratio_idc; entries 0 and 1 are both square.
     */
    public static final float[] PIXEL_ASPECT_RATIOS = {1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f, 2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f};
    public static final Object cacheLock = new Object();
    /**
     * Scratch list of escape positions, doubled when full and used only while cacheLock is held.
     */
    public static int[] escapeIndices = new int[10];

    /**
     * Returns where a start code begins within [i, i2), which can be i-3, i-2 or i-1 when it began
     * in the previous chunk, or i2 if there is none; zArr[0], [1] and [2] mean the previous chunk
     * ended with 00 00 01, 00 00 or 00.
     */
    public static int findNalUnitEnd(byte[] bArr, int i, int i2, boolean[] zArr) {
        boolean z = true;
        int i3 = i2 - i;
        boolean z2 = true;
        int i4 = i3 >= 0 ? 1 : 0;
        // Requires i2 >= i.
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(i4 != 0);
        // An empty range returns at once and leaves the flags as they were.
        if (i3 == 0) {
            return i2;
        }
        // Each early match clears the flags, because the pending prefix has now been used up.
        if (zArr[0]) {
            resetNalScanState(zArr);
            return i - 3;
        } else if (i3 > 1 && zArr[1] && bArr[i] == 1) {
            resetNalScanState(zArr);
            return i - 2;
        } else if (i3 > 2 && zArr[2] && bArr[i] == 0 && bArr[i + 1] == 1) {
            resetNalScanState(zArr);
            return i - 1;
        } else {
            int i5 = i2 - 1;
            // Looks at every third byte and reacts only to values 0 or 1 (mask 254); on a hit it
            // steps back to test for a 00 00 01 ending there, and then resumes just after that
            // spot, so no start code is stepped over.
            for (int i6 = i + 2; i6 < i5; i6 += 3) {
                if ((bArr[i6] & 254) == 0) {
                    int i7 = i6 - 2;
                    if (bArr[i7] == 0) {
                        i6--;
                        if (bArr[i6] == 0 && bArr[i6 + 1] == 1) {
                            resetNalScanState(zArr);
                            return i7;
                        }
                    }
                    i6 = i7;
                }
            }
            // Records for the next call how this chunk ends; when the chunk is shorter than three
            // bytes, the incoming flags supply the missing earlier bytes.
            if (i3 > 2) {
                if (bArr[i2 - 3] != 0 || bArr[i2 - 2] != 0 || bArr[i5] != 1) {
                    z2 = false;
                }
            } else if (i3 == 2) {
                if (!zArr[2] || bArr[i2 - 2] != 0 || bArr[i5] != 1) {
                    z2 = false;
                }
            } else {
                if (!zArr[1] || bArr[i5] != 1) {
                    z2 = false;
                }
            }
            zArr[0] = z2;
            if (i3 > 1) {
                z2 = bArr[i2 - 2] == 0 && bArr[i5] == 0;
            } else {
                z2 = zArr[2] && bArr[i5] == 0;
            }
            zArr[1] = z2;
            if (bArr[i5] != 0) {
                z = false;
            }
            zArr[2] = z;
            return i2;
        }
    }

    /**
     * Reads the first Exp-Golomb value as the parameter-set id, skips the next value and two bits,
     * and returns that id with the fixed value 5.
     */
    public static PpsData parseSpsDimensions(byte[] bArr, int i, int i2) {
        NalBitReader reader = new NalBitReader(bArr, 4, i2, 3);
        int parameterSetId = reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.skipBit();
        reader.readBit();
        return new PpsData(parameterSetId, 5);
    }

    // Strips the 0x03 byte from every 0x000003 sequence in place and returns the new length.
    public static int removeEmulationPrevention(byte[] bArr, int i) {
        int i2;
        synchronized (cacheLock) {
            int i3 = 0;
            // First pass: records the position of each 00 00 03; after a match, scanning resumes
            // past the 03, so 00 00 03 00 00 03 counts as two escapes.
            for (int i4 = 0; i4 < i; i4++) {
                while (true) {
                    if (i4 < i - 2) {
                        if (bArr[i4] == 0 && bArr[i4 + 1] == 0 && bArr[i4 + 2] == 3) {
                            break;
                        }
                        i4++;
                    } else {
                        i4 = i;
                        break;
                    }
                }
                if (i4 < i) {
                    int[] iArr = escapeIndices;
                    if (iArr.length <= i3) {
                        escapeIndices = Arrays.copyOf(iArr, iArr.length * 2);
                    }
                    escapeIndices[i3] = i4;
                    i4 += 2;
                    i3++;
                }
            }
            i2 = i - i3;
            int i5 = 0;
            int i6 = 0;
            // Second pass copies each segment before an escape, writes its two zeros and skips
            // three source bytes, so the 03 is dropped; e.g. [00 00 03 01] becomes [00 00 01] with
            // length 3.
            for (int i7 = 0; i7 < i3; i7++) {
                int i8 = escapeIndices[i7] - i5;
                System.arraycopy(bArr, i5, bArr, i6, i8);
                int i9 = i6 + i8;
                int i10 = i9 + 1;
                bArr[i9] = 0;
                i6 = i10 + 1;
                bArr[i10] = 0;
                i5 += i8 + 3;
            }
            System.arraycopy(bArr, i5, bArr, i6, i2 - i6);
        }
        return i2;
    }

    /**
     * Fixed-width fields come first: profile_idc, the constraint flags and level_idc, then
     * seq_parameter_set_id.
     */
    public static SpsData parseSpsConfig(byte[] bArr, int i, int i2) {
        NalBitReader reader = new NalBitReader(bArr, i, i2, 3);
        int profileIdc = reader.readBits(8);
        int constraintFlags = reader.readBits(8);
        int levelIdc = reader.readBits(8);
        int seqParameterSetId = reader.readUnsignedExpGolomb();
        int cropUnitX = 1;
        int chromaFormatIdc;
        parseChroma:
        {
            // Only these high profiles carry chroma_format_idc and scaling lists; all others
            // default to chroma format 1 (4:2:0).
            if (!(profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128)) {
                if (profileIdc != 138) {
                    chromaFormatIdc = 1;
                    break parseChroma;
                }
                profileIdc = 138;
            }
            chromaFormatIdc = reader.readUnsignedExpGolomb();
            int scalingChromaFormat;
            if (chromaFormatIdc == 3) {
                // For chroma format 3 (4:4:4), the separate colour plane flag is read and skipped.
                reader.readBit();
                scalingChromaFormat = 3;
            } else {
                scalingChromaFormat = chromaFormatIdc;
            }
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.skipBit();
            if (reader.readBit()) {
                // There are 8 lists, or 12 for format 3; the first six have 16 entries and the
                // rest 64, and deltas are read only until the next scale becomes 0, after which
                // the last value repeats.
                int listCount = scalingChromaFormat != 3 ? 8 : 12;
                for (int i9 = 0; i9 < listCount; i9++) {
                    if (reader.readBit()) {
                        int i10 = i9 < 6 ? 16 : 64;
                        int i11 = 8;
                        int i12 = 8;
                        for (int i13 = 0; i13 < i10; i13++) {
                            if (i11 != 0) {
                                i11 = ((reader.readSignedExpGolomb() + i12) + 256) % 256;
                            }
                            i12 = i11 == 0 ? i12 : i11;
                        }
                    }
                }
            }
        }
        // Skips log2_max_frame_num_minus4.
        reader.readUnsignedExpGolomb();
        int picOrderCntType = reader.readUnsignedExpGolomb();
        // Type 0 carries one more length field, type 1 carries offsets plus a cycle of per-frame
        // offsets, and type 2 carries nothing extra.
        if (picOrderCntType == 0) {
            reader.readUnsignedExpGolomb();
        } else if (picOrderCntType == 1) {
            reader.readBit();
            reader.readSignedExpGolomb();
            reader.readSignedExpGolomb();
            long cycleLength = reader.readUnsignedExpGolomb();
            for (int j = 0; j < cycleLength; j++) {
                reader.readUnsignedExpGolomb();
            }
        }
        // Skips max_num_ref_frames and the gaps-allowed flag.
        reader.readUnsignedExpGolomb();
        reader.skipBit();
        // Sizes are in 16-pixel macroblocks; when frame_mbs_only is 0, each map unit is a field
        // pair and the height doubles.
        int widthInMbs = reader.readUnsignedExpGolomb() + 1;
        int heightInMapUnits = reader.readUnsignedExpGolomb();
        int frameMbsOnly = reader.readBit() ? 1 : 0;
        int cropUnitY = 2 - frameMbsOnly;
        int frameHeightInMbs = (heightInMapUnits + 1) * cropUnitY;
        if (frameMbsOnly == 0) {
            reader.skipBit();
        }
        reader.skipBit();
        int width = widthInMbs * 16;
        int height = frameHeightInMbs * 16;
        // Cropping is in chroma units: for format 1 both units are 2, e.g. 120 by 68 macroblocks
        // give 1920x1088, and a bottom crop of 4 removes 8 lines to give 1920x1080.
        if (reader.readBit()) {
            int cropLeft = reader.readUnsignedExpGolomb();
            int cropRight = reader.readUnsignedExpGolomb();
            int cropTop = reader.readUnsignedExpGolomb();
            int cropBottom = reader.readUnsignedExpGolomb();
            if (chromaFormatIdc != 0) {
                int subWidth = chromaFormatIdc == 3 ? 1 : 2;
                int subHeight = 1;
                if (chromaFormatIdc == 1) {
                    subHeight = 2;
                }
                cropUnitY *= subHeight;
                cropUnitX = subWidth;
            }
            width -= (cropLeft + cropRight) * cropUnitX;
            height -= (cropTop + cropBottom) * cropUnitY;
        }
        float f2 = 1.0f;
        // Reads the ratio only when the VUI and aspect-ratio-present flags are both set; otherwise
        // the ratio is 1.0.
        if (reader.readBit() && reader.readBit()) {
            int aspectRatioIdc = reader.readBits(8);
            // 255 means the ratio is given as explicit 16-bit width and height; if either is zero
            // the ratio stays 1.0.
            if (aspectRatioIdc == 255) {
                int sarWidth = reader.readBits(16);
                int sarHeight = reader.readBits(16);
                if (!(sarWidth == 0 || sarHeight == 0)) {
                    f2 = ((float) sarWidth) / ((float) sarHeight);
                }
            } else if (aspectRatioIdc < PIXEL_ASPECT_RATIOS.length) {
                f2 = PIXEL_ASPECT_RATIOS[aspectRatioIdc];
            } else {
                // An index outside the table is logged as a warning and treated as square.
                StringBuilder sb = new StringBuilder(46);
                Log.w(LogTaggedStringUtils.appendLabeledIntThenString("", "", sb, aspectRatioIdc, "", ""), sb.toString());
                f2 = 1.0f;
            }
        } else {
            f2 = 1.0f;
        }
        return new SpsData(profileIdc, constraintFlags, levelIdc, seqParameterSetId, width, height, f2);
    }

    /**
     * Clears all three partial-match flags so the next scan starts fresh.
     */
    public static void resetNalScanState(boolean[] zArr) {
        zArr[0] = false;
        zArr[1] = false;
        zArr[2] = false;
    }
}
