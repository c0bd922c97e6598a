/*
 * A one-method contract that lets callers stop a component without knowing its concrete type.
 */
package ads.core;

/** Something that can be shut down. */
public interface ShutdownHandle {
    void shutdown();
}
