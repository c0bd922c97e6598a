// Stand-in for androidx.work.WorkInfo (WorkManager): only the work states that the parcel code reads and writes.
package androidx.work;

public final class WorkInfo {
    private WorkInfo() {
    }

    public enum State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED
    }
}
