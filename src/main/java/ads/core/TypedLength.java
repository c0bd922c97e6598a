/*
 * Immutable pair of an integer type and a long length.
 */
package ads.core;

public final class TypedLength {

    public final int type;
    public final long length;

    public TypedLength(int type, long length) {
        this.type = type;
        this.length = length;
    }
}
