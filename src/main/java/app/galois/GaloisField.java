/*
 * Arithmetic in finite fields of size 2^n, built from exponent and logarithm tables of a
 * generator, so that multiply turns a product into a sum of logarithms. Several preset fields are
 * built once as constants, and each holds a shared zero polynomial that GaloisPolynomial returns.
 */
package app.galois;

import app.strings.XorCodec;

public final class GaloisField {
    public static final GaloisField FIELD_1033 = new GaloisField(0x409, 0x400, 1);
    public static final GaloisField FIELD_19 = new GaloisField(0x13, 0x10, 1);
    public static final GaloisField FIELD_285 = new GaloisField(0x11d, 0x100, 0);
    public static final GaloisField FIELD_301 = new GaloisField(0x12d, 0x100, 1);
    public static final GaloisField FIELD_4201 = new GaloisField(0x1069, 0x1000, 1);
    public static final GaloisField FIELD_67 = new GaloisField(0x43, 0x40, 1);
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GaloisPolynomial zero;

    public GaloisField(int primitive, int size, int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            // Once the doubled value reaches size, XOR with primitive clears that top bit; in the
            // 16-element field (0x13) the step after 8 gives (16^19)&15 = 3, so expTable[4] = 3.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Only non-zero values get a logarithm, so logTable[0] stays 0, and zero operands must be
        // handled before any lookup.
        for (int i2 = 0; i2 < size - 1; i2++) {
            this.logTable[this.expTable[i2]] = i2;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        new GaloisPolynomial(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // In the 16-element field, 2*8 has logs 1 and 3, which sum to 4 and give expTable[4] = 3;
        // the modulus wraps exponent sums past size-1.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    @Override
    public String toString() {
        return XorCodec.decode("", "") + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
