/*
 * Stores only the kind number it was built with, and nothing else.
 */
package ads.provider;

// A module of the SDK's shared audio state; the number tells the modules apart.
public final class Factory {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }
}
