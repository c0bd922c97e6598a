/*
 * Decodes UTF-8 bytes into Strings and checks byte sequences that may be split across chunks.
 * decodeUtf8 (ByteBuffer, using absolute reads, so the buffer's position is not moved) and
 * decodeBytes (byte array) run the same steps: a bounds check, a fast copy of a leading ASCII run
 * into a char array, then decoding by lead byte. Both throw the exception from
 * AdRequestException.authFailure() when the range ends inside a sequence. incompleteState produces
 * no chars; it returns a state int that the next call takes as its first argument, so a sequence
 * cut by a chunk boundary can be resumed.
 */
package ads.core;

import java.nio.ByteBuffer;
import app.support.util.ThrowableUtils;

public final class Utf8Decoder implements ErrorListener, Callback {
    public static final String decodeUtf8(ByteBuffer byteBuffer, int i12, int i13) throws AdRequestException {
        // Any negative offset, length or remainder sets the sign bit of the OR: limit 10, offset
        // 4, length 8 gives 10-4-8 = -2, so ArrayIndexOutOfBoundsException is thrown before any
        // read.
        if ((i12 | i13 | ((byteBuffer.limit() - i12) - i13)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format(StringTable.StringDecoder.decode("", ""), new Object[]{byteBuffer.limit(), i12, i13}));
        }
        int i14 = i12 + i13;
        // Each input byte yields at most one char, and a four-byte sequence yields two, so length
        // chars always suffice; the final String keeps only the count written.
        char[] cArr = new char[i13];
        int i15 = 0;
        // Copies the leading ASCII run without the per-byte dispatch below.
        while (i12 < i14) {
            byte b12 = byteBuffer.get(i12);
            if (!ThrowableUtils.isAscii(b12)) {
                break;
            }
            i12++;
            cArr[i15] = (char) b12;
            i15++;
        }
        while (i12 < i14) {
            int i16 = i12 + 1;
            byte b13 = byteBuffer.get(i12);
            if (ThrowableUtils.isAscii(b13)) {
                cArr[i15] = (char) b13;
                i15++;
                i12 = i16;
                // After an ASCII byte, the rest of that ASCII run is copied in this inner loop.
                while (i12 < i14) {
                    byte b14 = byteBuffer.get(i12);
                    if (!ThrowableUtils.isAscii(b14)) {
                        break;
                    }
                    i12++;
                    cArr[i15] = (char) b14;
                    i15++;
                }
            } else if (b13 < -32) {
                if (i16 < i14) {
                    ThrowableUtils.decodeTwoByte(b13, byteBuffer.get(i16), cArr, i15);
                    i12 = i16 + 1;
                    i15++;
                } else {
                    throw AdRequestException.authFailure();
                }
            } else if (b13 < -16) {
                // A three-byte lead needs two more bytes in range: with end 10 and the lead at 7,
                // i16 is 8 and 8 < 9 passes, reading bytes 8 and 9, while a lead at 8 throws.
                if (i16 < i14 - 1) {
                    int i17 = i16 + 1;
                    ThrowableUtils.decodeThreeByte(b13, byteBuffer.get(i16), byteBuffer.get(i17), cArr, i15);
                    i12 = i17 + 1;
                    i15++;
                } else {
                    throw AdRequestException.authFailure();
                }
            } else if (i16 < i14 - 2) {
                int i18 = i16 + 1;
                int i19 = i18 + 1;
                ThrowableUtils.decodeFourByte(b13, byteBuffer.get(i16), byteBuffer.get(i18), byteBuffer.get(i19), cArr, i15);
                i12 = i19 + 1;
                i15 += 2;
            } else {
                throw AdRequestException.authFailure();
            }
        }
        return new String(cArr, 0, i15);
    }

    // Continues UTF-8 validation from a partial state: 0 when complete, -1 when malformed,
    // otherwise the state of the trailing incomplete sequence.
    public int incompleteState(int i12, byte[] bArr, int i13, int i14) {
        // A zero state means no sequence is pending, so checking starts directly at the ASCII scan
        // below.
        if (i12 != 0) {
            // With an empty range the pending sequence is still pending, so the state comes back
            // unchanged.
            if (i13 >= i14) {
                return i12;
            }
            // The low byte of the state is the pending lead byte.
            byte b12 = (byte) i12;
            if (b12 < -32) {
                // A two-byte lead below -62 is invalid, and a continuation byte must be at most
                // -65; either failure returns -1.
                if (b12 < -62) {
                    return -1;
                }
                int i15 = i13 + 1;
                if (bArr[i13] > -65) {
                    return -1;
                }
                i13 = i15;
            } else if (b12 < -16) {
                // Inverting the state's second byte recovers a second byte already seen; zero
                // means only the lead was seen, so the next input byte is the second.
                byte b13 = (byte) (~(i12 >> 8));
                int i15;
                if (b13 == 0) {
                    i15 = i13 + 1;
                    b13 = bArr[i13];
                    // If the chunk ends right after the second byte, it is folded into the state
                    // as b12 ^ (b13 << 8), which the inversion above undoes on the next call.
                    if (i15 >= i14) {
                        if (b12 > -12 || b13 > -65) {
                            return -1;
                        }
                        return b12 ^ (b13 << 8);
                    }
                } else {
                    i15 = i13;
                }
                // The second byte must be a continuation, at least -96 after lead -32 and below
                // -96 after lead -19, the UTF-8 limits against overlong forms and surrogates.
                if (b13 > -65 || (b12 == -32 && b13 < -96) || (b12 == -19 && b13 >= -96)) {
                    return -1;
                }
                i13 = i15 + 1;
                if (bArr[i15] > -65) {
                    return -1;
                }
            } else {
                // A four-byte lead may have one or two bytes already in the state; when the second
                // is present, thirdByte comes from bits 16 and up.
                byte b14 = (byte) (~(i12 >> 8));
                int i15;
                int thirdByte;
                if (b14 == 0) {
                    i15 = i13 + 1;
                    b14 = bArr[i13];
                    if (i15 >= i14) {
                        if (b12 > -12 || b14 > -65) {
                            return -1;
                        }
                        return b12 ^ (b14 << 8);
                    }
                    thirdByte = 0;
                } else {
                    i15 = i13;
                    thirdByte = i12 >> 16;
                }
                if (thirdByte == 0) {
                    int i16 = i15 + 1;
                    byte b15 = bArr[i15];
                    // Running out after the third byte returns a three-byte state built by
                    // Utf8States.ofBytes.
                    if (i16 >= i14) {
                        return Utf8States.ofBytes(b12, b14, b15);
                    }
                    thirdByte = b15;
                    i15 = i16;
                }
                // The shift test rejects second bytes the lead does not allow, and the second and
                // third bytes must both be continuations.
                if (b14 > -65 || (((b14 + 112) + (b12 << 28)) >> 30) != 0 || thirdByte > -65) {
                    return -1;
                }
                i13 = i15 + 1;
                if (bArr[i15] > -65) {
                    return -1;
                }
            }
        }
        // ASCII bytes are non-negative and are skipped in this tight loop.
        while (i13 < i14 && bArr[i13] >= 0) {
            i13++;
        }
        if (i13 < i14) {
            while (i13 < i14) {
                int i17 = i13 + 1;
                byte b16 = bArr[i13];
                if (b16 < 0) {
                    if (b16 < -32) {
                        if (i17 >= i14) {
                            // A two-byte lead in the last position becomes the returned state, to
                            // be completed by the next call.
                            return b16;
                        }
                        if (b16 < -62) {
                            return -1;
                        }
                        i13 = i17 + 1;
                        if (bArr[i17] > -65) {
                            return -1;
                        }
                    } else if (b16 < -16) {
                        if (i17 >= i14 - 1) {
                            // Too few bytes remain for this sequence, so Utf8States.ofTail packs
                            // the lead and the bytes after it into the state.
                            return Utf8States.ofTail(bArr, i17, i14);
                        }
                        int i18 = i17 + 1;
                        byte b17 = bArr[i17];
                        if (b17 > -65 || (b16 == -32 && b17 < -96) || (b16 == -19 && b17 >= -96)) {
                            return -1;
                        }
                        i13 = i18 + 1;
                        if (bArr[i18] > -65) {
                            return -1;
                        }
                    } else {
                        // A four-byte lead needs three more bytes before the end, or the tail
                        // becomes the state.
                        if (i17 >= i14 - 2) {
                            return Utf8States.ofTail(bArr, i17, i14);
                        }
                        int i18 = i17 + 1;
                        int i19 = bArr[i17];
                        if (i19 > -65 || (((i19 + 112) + (b16 << 28)) >> 30) != 0) {
                            return -1;
                        }
                        int i22 = i18 + 1;
                        if (bArr[i18] > -65) {
                            return -1;
                        }
                        i13 = i22 + 1;
                        if (bArr[i22] > -65) {
                            return -1;
                        }
                    }
                } else {
                    i13 = i17;
                }
            }
        }
        // Zero reports that the range ended on a sequence boundary.
        return 0;
    }

    /**
     * Array form of decodeUtf8, with the same bounds rule, ASCII fast path and lead-byte dispatch;
     * a sequence cut off by the end throws through rethrow.
     */
    public String decodeBytes(byte[] bArr, int i12, int i13) throws AdRequestException {
        if ((i12 | i13 | ((bArr.length - i12) - i13)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format(StringTable.StringDecoder.decode("", ""), new Object[]{bArr.length, i12, i13}));
        }
        int i15 = i12 + i13;
        char[] cArr = new char[i13];
        int i16 = 0;
        while (i12 < i15) {
            byte b12 = bArr[i12];
            if (!ThrowableUtils.isAscii(b12)) {
                break;
            }
            i12++;
            cArr[i16] = (char) b12;
            i16++;
        }
        while (i12 < i15) {
            int i17 = i12 + 1;
            byte b13 = bArr[i12];
            if (ThrowableUtils.isAscii(b13)) {
                cArr[i16] = (char) b13;
                i16++;
                i12 = i17;
                while (i12 < i15) {
                    byte b14 = bArr[i12];
                    if (!ThrowableUtils.isAscii(b14)) {
                        break;
                    }
                    i12++;
                    cArr[i16] = (char) b14;
                    i16++;
                }
            } else if (b13 < -32) {
                // The two-byte case tests for a missing byte before decoding; the condition
                // matches decodeUtf8's.
                if (i17 >= i15) {
                    throw rethrow(AdRequestException.authFailure());
                }
                ThrowableUtils.decodeTwoByte(b13, bArr[i17], cArr, i16);
                i16++;
                i12 = i17 + 1;
            } else if (b13 < -16) {
                if (i17 < i15 - 1) {
                    int i18 = i17 + 1;
                    ThrowableUtils.decodeThreeByte(b13, bArr[i17], bArr[i18], cArr, i16);
                    i16++;
                    i12 = i18 + 1;
                } else {
                    throw rethrow(AdRequestException.authFailure());
                }
            } else if (i17 < i15 - 2) {
                int i19 = i17 + 1;
                int i22 = i19 + 1;
                ThrowableUtils.decodeFourByte(b13, bArr[i17], bArr[i19], bArr[i22], cArr, i16);
                i16 += 2;
                i12 = i22 + 1;
            } else {
                throw rethrow(AdRequestException.authFailure());
            }
        }
        return new String(cArr, 0, i16);
    }

    /**
     * Instances keep no fields, so incompleteState and decodeBytes depend only on their arguments.
     */
    public Utf8Decoder(int i12) {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onError(Throwable th2, String str) {
    }

    @Override
    public void onWarning(Throwable th2, String str, float f) {
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
