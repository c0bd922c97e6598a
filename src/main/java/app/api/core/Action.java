/*
 * Single-method callback with no arguments and no result, run by calling perform.
 */
package app.api.core;

public interface Action {

    void perform();
}
