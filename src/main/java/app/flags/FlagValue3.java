/*
 * Declares two boolean queries on a flag value: whether it is enabled and whether it is supported.
 */
package app.flags;

public interface FlagValue3 {
    boolean isEnabled();

    boolean isSupported();
}
