/*
 * Mutable holder that pairs a float ratio with an integer count, both starting at zero.
 */
package app.util4;

public class Measure {
    public float ratio = 0f;
    public int count = 0;
}
