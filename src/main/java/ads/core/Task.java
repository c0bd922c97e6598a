/*
 * Single-method contract with no arguments or result, implemented by ActionRunner3.
 */
package ads.core;

public interface Task {
    void run();
}
