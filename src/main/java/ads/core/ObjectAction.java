/*
 * Declares one callback that takes any object and returns nothing.
 */
package ads.core;

/** An action on one object. */
public interface ObjectAction {
    void accept(Object target);
}
