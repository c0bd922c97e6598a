/*
 * Runnable that stores a target and a kind, and the kind picks the call run() makes on the target.
 * Kinds 0, 1 and 2 call destroy(), and every other kind calls 〇o().
 */
package ads.core;

public final class DestroyRunnable implements Runnable {
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 target;
    public final int kind;

    public DestroyRunnable(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 destroyable, int i) {
        this.kind = i;
        // Every branch stores the same target, and kind 0 reaches the default branch.
        switch (i) {
            case 1:
                this.target = destroyable;
                return;
            case 2:
                this.target = destroyable;
                return;
            case 3:
            default:
                this.target = destroyable;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.destroy();
                return;
            case 1:
                this.target.destroy();
                return;
            case 2:
                this.target.destroy();
                return;
            default:
                this.target.〇o();
                return;
        }
    }
}
