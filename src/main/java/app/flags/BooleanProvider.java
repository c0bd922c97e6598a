/*
 * One-method interface that yields a boolean on demand; ReleaseFlags implements it with a flag's
 * value.
 */
package app.flags;

public interface BooleanProvider {
    boolean evaluate();
}
