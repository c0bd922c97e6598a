/*
 * Mutable batch holding a public count and an initially empty list of DefaultHttpDataSource
 * entries, both filled by callers.
 */
package ads.core;

import java.util.ArrayList;

public final class EventBatch {
        public long count;
        public final ArrayList<DefaultHttpDataSource> events = new ArrayList<>();

        public EventBatch() {
        }
    }
