/*
 * Exposes one interface constant whose value, zero, comes from a static method.
 */
package ads.core;

public interface Constants2 {
    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }
}
