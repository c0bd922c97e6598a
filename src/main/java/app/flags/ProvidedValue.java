/*
 * Exposes three boolean flags and an availability check as plain getters.
 */
package app.flags;

public interface ProvidedValue {
    boolean getFlagOne();

    boolean getFlagTwo();

    boolean getFlagThree();

    boolean isAvailable();
}
