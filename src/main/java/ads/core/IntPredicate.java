/*
 * Single-method test of an int value, answering true or false.
 */
package ads.core;

public interface IntPredicate {
    boolean test(int i);
}
