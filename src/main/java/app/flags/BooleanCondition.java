/*
 * One-method interface that reports whether some condition holds at the moment it is asked.
 */
package app.flags;

public interface BooleanCondition {
    boolean isSatisfied();
}
