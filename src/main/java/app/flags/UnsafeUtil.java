/*
 * Exposes sun.misc.Unsafe for allocation and raw field access. UNSAFE is looked up once, when the
 * class loads. If the lookup throws anything, UNSAFE stays null and HAS_UNSAFE is false, and the
 * other methods then throw NullPointerException, so HAS_UNSAFE must be checked first. Single bytes
 * are read and written through the aligned 4-byte int that holds them, with the byte's bit
 * position chosen by the byte order the caller names.
 */
package app.flags;

import java.nio.ByteOrder;
import sun.misc.Unsafe;

/** Direct field and memory access through sun.misc.Unsafe, where the platform has it. */
public final class UnsafeUtil {
    public static final Unsafe UNSAFE = findUnsafe();
    public static final boolean HAS_UNSAFE = UNSAFE != null;
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private static Unsafe findUnsafe() {
        try {
            return UnsafeHolder.findUnsafe();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Creates the object without running any constructor, so its fields hold default values; an
     * InstantiationException is rethrown as IllegalStateException.
     */
    public static Object allocateInstance(Class cls) {
        try {
            return UNSAFE.allocateInstance(cls);
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    /**
     * Rounds offset down to a multiple of 4, then shifts the wanted byte to the bottom. Example:
     * offset 13 reads the int at 12; the little-endian shift is (13 & 3) * 8 = 8, and the
     * big-endian shift is (~13 & 3) * 8 = 16.
     */
    private static byte getByte(Object target, long offset, boolean bigEndian) {
        int word = UNSAFE.getInt(target, offset & -4L);
        int shift = bigEndian ? (int) (((~offset) & 3) << 3) : (int) ((offset & 3) << 3);
        return (byte) ((word >>> shift) & 255);
    }

    /**
     * Reads the containing int, clears the target byte's 8 bits, ORs in the new value and writes
     * the whole word back, so the other three bytes keep their values; the read and the write are
     * separate steps.
     */
    private static void putByte(Object target, long offset, byte value, boolean bigEndian) {
        int word = UNSAFE.getInt(target, offset & -4L);
        int shift = bigEndian ? (int) (((~offset) & 3) << 3) : (int) ((offset & 3) << 3);
        UNSAFE.putInt(target, offset & -4L, (word & ~(255 << shift)) | ((value & 255) << shift));
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        return getByte(target, offset, true) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByte(target, offset, false) != 0;
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, true);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, false);
    }
}
