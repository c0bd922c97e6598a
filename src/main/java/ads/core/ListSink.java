/*
 * Receives the whole list in a single call; the raw List type leaves element types unchecked.
 */
package ads.core;

import java.util.List;

/** Takes a list of results. */
public interface ListSink {
    void accept(List result);
}
