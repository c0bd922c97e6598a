/*
 * Packs one bit per module into ints, and each row starts on a fresh word, so no row shares a word
 * with the next one. get and set find module (x, y) from the row's word offset plus x's word, with
 * the module at bit x mod 32 inside that word.
 */
package matrices;

/** A grid of dark (set) and light modules, addressed by column x and row y. */
public final class BitMatrix {
    public final int width;
    public final int height;
    private final int rowWords;
    private final int[] bits;

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException();
        }
        this.width = width;
        this.height = height;
        // Words per row, rounded up. A width of 33 needs (33+31)/32 = 2 words, and a width of 32
        // needs one.
        this.rowWords = (width + 31) / 32;
        this.bits = new int[rowWords * height];
    }

    public boolean get(int x, int y) {
        // x >> 5 picks the word within the row and x & 31 picks the bit. For example, x = 37 is
        // word 1, bit 5.
        return (bits[y * rowWords + (x >> 5)] >>> (x & 31) & 1) != 0;
    }

    public void set(int x, int y) {
        bits[y * rowWords + (x >> 5)] |= 1 << (x & 31);
    }

    /** Sets every module of the rectangle at (left, top) of the given size. */
    public void setRegion(int left, int top, int regionWidth, int regionHeight) {
        // The whole rectangle is checked before any bit is set, so a call that throws leaves the
        // matrix unchanged.
        if (top < 0 || left < 0 || regionWidth < 1 || regionHeight < 1
                || left + regionWidth > width || top + regionHeight > height) {
            throw new IllegalArgumentException();
        }
        for (int y = top; y < top + regionHeight; y++) {
            for (int x = left; x < left + regionWidth; x++) {
                set(x, y);
            }
        }
    }
}
