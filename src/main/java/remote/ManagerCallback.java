/*
 * A single-method interface, so a lambda can supply the call.
 */
package remote;

/** A call made on a connected service client; its result goes to the given completion source. */
public interface ManagerCallback {
    void transactRequest(Object client, Object completion);
}
