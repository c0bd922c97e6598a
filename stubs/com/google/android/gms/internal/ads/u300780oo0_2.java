// Stand-in for an obfuscated class of the ads SDK: the protobuf runtime's access to sun.misc.Unsafe
// (object fields by offset, the address of a direct buffer, raw byte reads, instances made without
// a constructor). 〇oO / 〇o0〇o0 tell whether array / direct-buffer operations are available.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Field;
import java.nio.Buffer;

import sun.misc.Unsafe;

public final class u300780oo0_2 {
    private static final Unsafe UNSAFE = loadUnsafe();
    /** The memory accessor; null without Unsafe. */
    public static final Accessor 〇O8 = UNSAFE == null ? null : new Accessor(UNSAFE);
    /** Offset of a Buffer's native address field, or -1. */
    public static final long 〇O = bufferAddressOffset();
    /** Unsafe array operations are available. */
    public static final boolean 〇oO = UNSAFE != null;
    /** Unsafe direct-buffer operations are available. */
    public static final boolean 〇o0〇o0 = UNSAFE != null && 〇O != -1;

    private u300780oo0_2() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static long bufferAddressOffset() {
        if (UNSAFE == null) {
            return -1;
        }
        try {
            // Only Buffer's "address" field is looked up here, and its type is not checked. The
            // protobuf runtime tries Android's "effectiveDirectAddress" first and accepts
            // "address" only when it is a long.
            return UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return -1;
        }
    }

    /** The object field of {@code target} at {@code offset}. */
    public static Object oo0〇OO〇O8(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    /** The byte at a native address. */
    public static byte Oo0(long address) {
        return UNSAFE.getByte(address);
    }

    /** A new instance of {@code type} made without running a constructor. */
    public static <T> T OO〇8(Class<T> type) {
        try {
            return type.cast(UNSAFE.allocateInstance(type));
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Field reads and writes by offset. */
    public static final class Accessor {
        private final Unsafe unsafe;

        Accessor(Unsafe unsafe) {
            this.unsafe = unsafe;
        }

        public void 〇OO〇〇〇0(Object target, long offset, Object value) {
            unsafe.putObject(target, offset, value);
        }

        public long O〇8O08OOo(Object target, long offset) {
            return unsafe.getLong(target, offset);
        }
    }
}
