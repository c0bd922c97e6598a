/*
 * One-method callback interface that answers a yes-or-no question each time evaluate is called.
 */
package app.flags;

public interface BooleanChecker {
    boolean evaluate();
}
