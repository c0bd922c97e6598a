/*
 * Holds a single static empty registry that empty always returns, plus a volatile instance slot
 * whose writes are seen across threads.
 */
package app.flags;

/** The extensions known when parsing messages; the measurement messages declare none. */
public final class ExtensionRegistry {
    public static volatile ExtensionRegistry instance;
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    public static ExtensionRegistry empty() {
        return EMPTY;
    }
}
