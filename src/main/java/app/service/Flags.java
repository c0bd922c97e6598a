/*
 * Holds a constant of zero that ServiceStub reads while handling a result transaction.
 */
package app.service;

public final class Flags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Flags.class.getClassLoader();
    }
}
