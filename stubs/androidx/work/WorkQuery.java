// Stand-in for androidx.work.WorkQuery (WorkManager, fields under their shrunk names): a query by
// work ids, tags, unique work names and states, built through its Builder.
package androidx.work;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class WorkQuery {
    public final List<UUID> mIds;
    // tags
    public final List<String> 〇Ooo;
    // unique work names
    public final List<String> 〇O8;
    public final List<WorkInfo.State> mStates;

    public WorkQuery(Builder builder) {
        mIds = builder.mIds;
        〇Ooo = builder.〇Ooo;
        〇O8 = builder.〇O8;
        mStates = builder.mStates;
    }

    public static final class Builder {
        public final List<UUID> mIds = new ArrayList<>();
        public final List<String> 〇Ooo = new ArrayList<>();
        public final List<String> 〇O8 = new ArrayList<>();
        public final List<WorkInfo.State> mStates = new ArrayList<>();
    }
}
