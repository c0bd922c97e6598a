/*
 * Callback that takes two values of independent types and returns nothing.
 */
package app.util5;

public interface PairCallback<T, U> {
    void accept(T t, U u);
}
