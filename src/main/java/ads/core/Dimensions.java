/*
 * Exposes three integer measures: depth, height and width.
 */
package ads.core;

public interface Dimensions {
    int getDepth();

    int getHeight();

    int getWidth();
}
