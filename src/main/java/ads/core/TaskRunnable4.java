/*
 * Runnable whose taskId selects the code passed to OO〇8 together with two null arguments. The
 * built value is handed to target.〇o0〇o0.〇O8.〇o0〇o0.
 */
package ads.core;

public final class TaskRunnable4 implements Runnable {
    public final com.google.android.gms.internal.ads.OoO800880_2 target;
    public final int taskId;

    public TaskRunnable4(com.google.android.gms.internal.ads.OoO800880_2 target,
                        int taskId) {
        this.taskId = taskId;
        // Both branches assign the same target, so only taskId changes what run does.
        switch (taskId) {
            case 1:
                this.target = target;
                break;
            default:
                this.target = target;
                break;
        }
    }

    @Override
    public void run() {
        // taskId 0 sends code 4, and every other id sends 6; for example, taskId 1 falls to the
        // default case and sends 6.
        switch (taskId) {
            case 0:
                target.〇o0〇o0.〇O8.〇o0〇o0(
                    com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(4,
                        null, null));
                break;
            default:
                target.〇o0〇o0.〇O8.〇o0〇o0(
                    com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(6,
                        null, null));
                break;
        }
    }
}
