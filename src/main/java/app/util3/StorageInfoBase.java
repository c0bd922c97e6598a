/*
 * Declares only the two abstract queries, so instances come only from a concrete subclass that
 * answers both.
 */
package app.util3;

/**
 * The API-17 level of the SDK's platform helper chain (WebViewHelper and its subclasses per API
 * level): it declares the free-storage and priority queries that the API-18 level answers.
 */
public abstract class StorageInfoBase extends WebViewHelper {
    /** Free space of the data partition, in kilobytes. */
    public abstract long getAvailableKb();

    public abstract int getPriority();
}
