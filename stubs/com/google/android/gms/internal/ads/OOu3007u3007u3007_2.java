// Stands in for the obfuscated com.google.android.gms.internal.ads.OOu3007u3007u3007_2: the base of the
// protobuf runtime's memory accessors (app.flags.UnsafeMemoryAccessor/2), reading and writing fields through Unsafe.
package com.google.android.gms.internal.ads;

import sun.misc.Unsafe;

/**
 * Reads and writes fields at raw offsets: int and long access goes straight to the held Unsafe,
 * while boolean, byte, float and double access is left to subclasses.
 */
public abstract class OOu3007u3007u3007_2 {
    public final Unsafe unsafe;
    public final int kind;

    public OOu3007u3007u3007_2(Unsafe unsafe, int kind) {
        this.unsafe = unsafe;
        this.kind = kind;
    }

    public abstract boolean Oo(Object target, long offset);

    public abstract void Oo0(Object target, long offset, boolean value);

    public abstract void oo0〇OO〇O8(Object target, long offset, float value);

    public abstract void 〇o〇0O〇0O(Object target, long offset, byte value);

    public abstract float 〇o0〇o0(Object target, long offset);

    public abstract void 〇〇(Object target, long offset, double value);

    public abstract double 〇Ooo(Object target, long offset);

    public final int 〇oO00O(Object target, long offset) {
        return this.unsafe.getInt(target, offset);
    }

    public final void 〇o8OOoO0(Object target, long offset, int value) {
        this.unsafe.putInt(target, offset, value);
    }

    public final long o〇0〇8o〇(Object target, long offset) {
        return this.unsafe.getLong(target, offset);
    }

    public final void O〇(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }
}
