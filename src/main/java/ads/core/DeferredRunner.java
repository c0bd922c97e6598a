/*
 * Runs one of two deferred actions, chosen by the constructor used to build it. The first clears a
 * flag on the owner and makes a call on it with 0, both under the owner's lock. The second
 * forwards a close click to the source's listener.
 */
package ads.core;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.u30070u3007u30070ooo_2;

public final class DeferredRunner implements ActionCallback {

    // Selects which constructor's target execute() works on.
    public final int kind;
    public final Object target;

    public DeferredRunner(u30070u3007u30070ooo_2 owner) {
        this.kind = 0;
        this.target = owner;
    }

    public DeferredRunner(Oo8Ou3007u3007_2 source) {
        this.kind = 1;
        this.target = source;
    }

    @Override
    public final void execute() {
        // The first constructor sets kind 0; the second sets 1, which falls to the default branch.
        switch (this.kind) {
            case 0:
                u30070u3007u30070ooo_2 owner = (u30070u3007u30070ooo_2) this.target;
                // The field write and the call happen while holding the owner's monitor, so code
                // that synchronizes on the owner sees them together.
                synchronized (owner) {
                    owner.OoO08o = false;
                    owner.〇00〇(0L);
                }
                return;
            default:
                Oo8Ou3007u3007_2 source = (Oo8Ou3007u3007_2) this.target;
                // The getter is called twice; when it returns null, execute does nothing.
                if (source.〇〇O8〇0〇() != null) {
                    source.〇〇O8〇0〇().onCloseClicked();
                    return;
                }
                return;
        }
    }
}
