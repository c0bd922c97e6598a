/*
 * Single-method interface that answers whether a given int value is supported.
 */
package app.flags;

public interface FeatureSupportCheck {
    boolean isSupported(int i);
}
