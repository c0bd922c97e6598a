/*
 * Wraps a SparseBooleanArrayWrapper so that equality and hash code follow the wrapped value.
 */
package ads.core;

public final class KeyWrapper {

    static {
        // Runs once, when the class is initialized.
        new DatabaseUpgradeTask().build();
    }

    public final SparseBooleanArrayWrapper key;

    /**
     * Creates a wrapper around {@code data}.
     *
     * @param data The wrapped value.
     */
    public KeyWrapper(SparseBooleanArrayWrapper data) {
        key = data;
    }

    @SuppressWarnings("EqualsHashCode")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        KeyWrapper other = (KeyWrapper) obj;
        // A null key throws here.
        return key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
