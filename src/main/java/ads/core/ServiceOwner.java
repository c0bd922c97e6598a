/*
 * A permutation step for byte blocks. Each instance writes every twelfth output slot from its own
 * start index, reads the block byte at (index*167+13) mod 256 and XORs it with a mask taken from
 * its step number.
 */
package ads.core;

/**
 * One of the twelve steps that {@link SecureCodec#scramble} runs over a 256-byte block: it fills the output
 * bytes whose index leaves {@link #step} modulo 12 with the block's bytes in a fixed odd-stride order, each
 * XORed with the step's mask. Together the steps fill every output byte once, so the mix can be undone.
 */
public final class ServiceOwner {
    public static final int STEPS = 12;
    public final int step;
    public final byte mask;

    public ServiceOwner(int step) {
        this.step = step;
        // Worked numbers: step 0 gives 91, and step 5 gives 5*37+91=276, which the byte cast wraps
        // to 20.
        this.mask = (byte) (step * 37 + 91);
    }

    public final void apply(byte[] block, byte[] output) {
        for (int index = step; index < output.length; index += STEPS) {
            // Because 167 is odd, 256 consecutive indices read each of block[0..255] once. For
            // example, index 0 reads block[13] and index 12 reads block[2017 & 0xff] = block[225].
            // The block must hold at least 256 bytes, and output slots past 255 read source bytes
            // again.
            output[index] = (byte) (block[(index * 167 + 13) & 0xff] ^ mask);
        }
    }
}
