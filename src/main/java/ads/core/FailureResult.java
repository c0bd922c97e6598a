/*
 * Abstract base whose subclasses report a Throwable through getFailure().
 */
package ads.core;

public abstract class FailureResult {
    public abstract Throwable getFailure();
}
