/*
 * Implementations deliver the Entry asynchronously through a Task.
 */
package client;

import ads.core.Entry;
import tasks.Task;

/** Hands out the app's own id for the ad request (its key and the scope number it holds for). */
public interface InfoClient {
    Task<Entry> fetchInfo();
}
