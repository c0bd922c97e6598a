/*
 * Resolves two MapMerger instances once, at class load. One is created reflectively from a decoded
 * class name through its no-argument constructor, and a plain MapMerger is kept as the fallback.
 */
package app.flags;

import app.flags.Lookup;

import java.lang.reflect.Constructor;

public final class ReflectiveLoader {

    public static final MapMerger loadedImpl;

    public static final MapMerger fallbackImpl;

    static {
        MapMerger merger = null;
        try {
            String className = Lookup.decode("", "");
            Class clazz = Class.forName(className);
            Constructor ctor = clazz.getDeclaredConstructor();
            Object instance = ctor.newInstance();
            // A failed cast also lands in the catch block.
            merger = (MapMerger) instance;
        } catch (Exception e) {
            // Class not available; loadedImpl stays null.
        }
        loadedImpl = merger;
        fallbackImpl = new MapMerger();
    }
}
