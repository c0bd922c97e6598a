/*
 * get() returns the shared immutable empty list every time; a caller that tries to add to it gets
 * UnsupportedOperationException.
 */
package ads.core;

import java.util.Collections;
import java.util.List;

// Provides the names of the extra ad libraries a signal request lists; the graph registers none,
// so the list is empty.
public final class TimeProvider implements TypedCallback<List<String>> {
    @Override
    public final List<String> get() {
        return Collections.emptyList();
    }
}
