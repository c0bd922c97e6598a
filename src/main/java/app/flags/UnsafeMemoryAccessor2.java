/*
 * Memory accessor over sun.misc.Unsafe for booleans, bytes, floats and doubles at an offset within
 * an object. Single-byte reads and writes go to UnsafeUtil's big-endian or little-endian helper,
 * chosen by UnsafeUtil.IS_BIG_ENDIAN. Floats and doubles travel as their raw int and long bit
 * patterns through the inherited accessors.
 */
package app.flags;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends com.google.android.gms.internal.ads.OOu3007u3007u3007_2 {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe, 1);
    }

    @Override
    public final boolean Oo(Object obj, long j) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            return UnsafeUtil.getBooleanBigEndian(obj, j);
        }
        return UnsafeUtil.getBooleanLittleEndian(obj, j);
    }

    @Override
    public final void Oo0(Object obj, long j, boolean z) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            // A boolean is stored as one byte: 1 for true and 0 for false.
            UnsafeUtil.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            UnsafeUtil.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void oo0〇OO〇O8(Object obj, long j, float f) {
        // The float is written as its int bit pattern; 〇o0〇o0 reverses this with intBitsToFloat.
        〇o8OOoO0(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final double 〇Ooo(Object obj, long j) {
        // The double is rebuilt from the long bit pattern that the inherited reader returns.
        return Double.longBitsToDouble(o〇0〇8o〇(obj, j));
    }

    @Override
    public final float 〇o0〇o0(Object obj, long j) {
        return Float.intBitsToFloat(〇oO00O(obj, j));
    }

    @Override
    public final void 〇o〇0O〇0O(Object obj, long j, byte b) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(obj, j, b);
        } else {
            UnsafeUtil.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void 〇〇(Object obj, long j, double d) {
        O〇(obj, j, Double.doubleToLongBits(d));
    }
}
