/*
 * Specializes an Unsafe-backed memory accessor for boolean, byte, float and double fields.
 * Byte-sized accesses choose the big- or little-endian helper in UnsafeUtil according to
 * IS_BIG_ENDIAN. Floats and doubles are stored through the inherited int and long accessors as
 * their raw bit patterns, so writing then reading a value returns the same bits.
 */
package app.flags;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends com.google.android.gms.internal.ads.OOu3007u3007u3007_2 {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        // The second constructor argument 1 is passed unchanged to the superclass.
        super(unsafe, 1);
    }

    // Booleans are stored as single bytes, read in the platform's byte order.
    @Override
    public final boolean Oo(Object target, long offset) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            return UnsafeUtil.getBooleanBigEndian(target, offset);
        }
        return UnsafeUtil.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void Oo0(Object target, long offset, boolean value) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            // true is written as byte 1 and false as byte 0.
            UnsafeUtil.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void oo0〇OO〇O8(Object target, long offset, float value) {
        // Stores the float's exact IEEE bits through the int writer, keeping NaN bit patterns
        // intact.
        〇o8OOoO0(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void 〇o〇0O〇0O(Object target, long offset, byte value) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(target, offset, value);
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final float 〇o0〇o0(Object target, long offset) {
        // Reads the int bits and reinterprets them, mirroring the float writer.
        return Float.intBitsToFloat(〇oO00O(target, offset));
    }

    @Override
    public final void 〇〇(Object target, long offset, double value) {
        // Stored as its raw long bits through the inherited long writer.
        O〇(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final double 〇Ooo(Object target, long offset) {
        return Double.longBitsToDouble(o〇0〇8o〇(target, offset));
    }
}
