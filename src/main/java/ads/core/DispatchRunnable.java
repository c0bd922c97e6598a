/*
 * Runs one of two steps against a shared target, chosen by kind: kind 0 passes a new kind 1
 * DispatchRunnable to the execute method of the target's 〇O8O00oo〇 field, and that runnable then
 * calls target.O8〇oO8〇88().
 */
package ads.core;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2 target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2 dispatcher = target;
                dispatcher.〇O8O00oo〇.execute(new DispatchRunnable(dispatcher, 1));
                return;
            default:
                // Every kind other than 0 ends up here.
                target.O8〇oO8〇88();
                break;
        }
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2 target, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.target = target;
        } else {
            this.target = target;
        }
    }
}
