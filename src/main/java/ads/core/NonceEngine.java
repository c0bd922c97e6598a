/*
 * Builds a 16-int block state for a 96-bit nonce, passed as three ints, and a block counter,
 * starting from the inherited state that the 〇O call writes.
 */
package ads.core;

import app.strings.XorCodec;

import java.security.InvalidKeyException;

public final class NonceEngine extends com.google.android.gms.internal.ads.Ou300788Ou3007oO0_2 {
    public NonceEngine(byte[] k, int l) throws InvalidKeyException {
        super(k, l);
    }
    @Override
    public final int[] 〇O8(int[] nonce, int blockCount) {
        // Rejects any nonce that is not exactly three ints; the message gives the length in bits,
        // which is the int count times 32.
        if (nonce.length != 3) {
            throw new IllegalArgumentException(String.format(XorCodec.decode("", ""), nonce.length * 32));
        }
        int[] res = new int[16];
        com.google.android.gms.internal.ads.Ou300788Ou3007oO0_2.〇O(res, O8〇oO8〇88);
        // Index 12 takes the counter and indices 13 to 15 the nonce, overwriting whatever 〇O left
        // there.
        res[12] = blockCount;
        System.arraycopy(nonce, 0, res, 13, 3);
        return res;
    }

    @Override
    public final int 〇Ooo() {
        return 12;
    }
}
