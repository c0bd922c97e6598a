/*
 * Exposes the libcore Memory class through memoryClass() and holds a constant NONE that static
 * initialization sets to zero.
 */
package app.flags;

import libcore.io.Memory;

public final class MemoryClassHolder {
    public static final int NONE;

    public static Class memoryClass() {
        return Memory.class;
    }

    static {
        NONE = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
