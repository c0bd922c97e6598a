/*
 * Checks that the bytes from index i up to, but not including, i2 form well-formed UTF-8, working
 * on signed byte values. State 0 means valid and -1 means malformed. A three- or four-byte
 * sequence cut short by the end of the range takes its state from Utf8.partialState, and only
 * state 0 yields true.
 */
package app.flags;

public abstract class Utf8Validator {
    public final boolean isValidUtf8(byte[] bArr, int i, int i2) {
        int i3 = 0;
        // Skip the leading ASCII run
        while (i < i2 && bArr[i] >= 0) {
            i++;
        }
        while (i < i2) {
            int i5 = i + 1;
            byte b = bArr[i];
            if (b < 0) {
                // A lead below -32 (0xE0) starts a two-byte sequence. Leads below -62 (0xC2) are
                // continuation bytes or overlong forms, and a lead that is the last byte is
                // rejected outright. For example, {-61, -87} (0xC3 0xA9) passes and ends at i2.
                if (b < -32) {
                    if (i5 >= i2) {
                        i3 = -1;
                        break;
                    } else if (b < -62) {
                        i3 = -1;
                        break;
                    } else {
                        i = i5 + 1;
                        if (bArr[i5] > -65) {
                            i3 = -1;
                            break;
                        }
                    }
                } else if (b >= -16) {
                    if (i5 >= i2 - 2) {
                        // Sequence cut off by the end of the range
                        i3 = Utf8.partialState(bArr, i5, i2);
                        break;
                    }
                    int i6 = i5 + 1;
                    int i7 = bArr[i5];
                    // One test bounds the second byte by the lead. F0 90 gives 0 + 0 and passes;
                    // F0 8F gives -1 (overlong); F4 90 gives 0x40000000 >> 30 = 1 (beyond
                    // U+10FFFF).
                    if (i7 > -65 || (((b << 28) + (i7 + 112)) >> 30) != 0) {
                        i3 = -1;
                        break;
                    }
                    int i8 = i6 + 1;
                    if (bArr[i6] > -65) {
                        i3 = -1;
                        break;
                    }
                    i = i8 + 1;
                    if (bArr[i8] > -65) {
                        i3 = -1;
                        break;
                    }
                } else if (i5 >= i2 - 1) {
                    // Sequence cut off by the end of the range
                    i3 = Utf8.partialState(bArr, i5, i2);
                    break;
                } else {
                    int i9 = i5 + 1;
                    byte b2 = bArr[i5];
                    // After 0xE0 the second byte must be at least 0xA0 (-96), which rejects
                    // overlong forms. After 0xED it must be below 0xA0, which rejects surrogates.
                    if (b2 <= -65 && ((b != -32 || b2 >= -96) && (b != -19 || b2 < -96))) {
                        i = i9 + 1;
                        if (bArr[i9] > -65) {
                            i3 = -1;
                            break;
                        }
                    } else {
                        i3 = -1;
                        break;
                    }
                }
            } else {
                i = i5;
            }
        }
        return i3 == 0;
    }
}
