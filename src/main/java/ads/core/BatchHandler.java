/*
 * Declares the single callback that receives a BatchRequest.
 */
package ads.core;

/** Handles a batch of requests sent together. */
public interface BatchHandler {
    void handleBatch(BatchRequest batch);
}
