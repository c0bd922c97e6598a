/*
 * It has a single method, so a lambda can implement withRequest.
 */
package app.flags;

/** Binds a loop's current value in a scope and hands back the scope that the loop body runs in. */
public interface ResultHolder {
    Request withRequest(Value value);
}
