/*
 * Holds a shared DEFAULT ValueHolder constructed with 0.
 */
package ads.core;

public final class EmptyBooleanList {
    public static final ValueHolder DEFAULT = new ValueHolder(0);
}
