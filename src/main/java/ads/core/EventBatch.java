package ads.core;

import java.util.ArrayList;

public final class EventBatch {
        public long count;
        public final ArrayList<BatchEvent> events = new ArrayList<>();

        public EventBatch() {
        }
    }
