/*
 * Runnable that performs one of seven actions on the ad listener of a TextureVideoView, chosen by
 * taskId. The listener is read from the owner each time run() executes rather than at
 * construction, so a listener attached or cleared in between is honored. A null listener makes
 * every branch do nothing. Each branch casts the listener to u3007Ou3007u30078O0_2, so it must be
 * of that type.
 */
package ads.core;

import app.text.StringDecoder;

import com.google.android.gms.ads.internal.util.u3007O_2;
import com.google.android.gms.internal.ads.ou3007u3007800_2;
import com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2;

public final class VideoTaskRunnable implements Runnable {

    public final TextureVideoView owner;
    public final int taskId;

    /**
     * Every branch stores the same view, so any int is accepted; only run() treats the ids
     * differently.
     */
    public VideoTaskRunnable(TextureVideoView view, int i) {
        this.taskId = i;
        switch (i) {
            case 0:
                this.owner = view;
                return;
            case 1:
                this.owner = view;
                return;
            case 2:
                this.owner = view;
                return;
            case 3:
                this.owner = view;
                return;
            case 4:
                this.owner = view;
                return;
            case 5:
                this.owner = view;
                return;
            default:
                this.owner = view;
                return;
        }
    }

    @Override
    public final void run() {
        // Ids 0 to 5 each have their own case; any other id, such as 7 or -1, falls to default and
        // calls Oo0.
        switch (taskId) {
            case 0:
                ou3007u3007800_2 listener0 = this.owner.adListener;
                if (listener0 != null) {
                    ((u3007Ou3007u30078O0_2) listener0).〇O8(StringDecoder.decode("", ""));
                    ((u3007Ou3007u30078O0_2) listener0).〇Ooo();
                    return;
                }
                // Each branch ends run() with its own return, so no case falls through to the
                // next.
                return;
            case 1:
                ou3007u3007800_2 listener1 = this.owner.adListener;
                if (listener1 != null) {
                    ((u3007Ou3007u30078O0_2) listener1).〇O();
                    return;
                }
                return;
            case 2:
                ou3007u3007800_2 listener2 = this.owner.adListener;
                if (listener2 != null) {
                    ((u3007Ou3007u30078O0_2) listener2).〇oO00O.setVisibility(4);
                    return;
                }
                return;
            case 3:
                ou3007u3007800_2 listener3 = this.owner.adListener;
                if (listener3 != null) {
                    u3007Ou3007u30078O0_2 view = (u3007Ou3007u30078O0_2) listener3;
                    // Calls 〇Ooo on the listener's o〇0〇8o〇 member first, then hands a
                    // PlayerRunnable with id 0 to post on u3007O_2.〇〇, so the posting happens only
                    // after that call returns.
                    view.o〇0〇8o〇.〇Ooo();
                    u3007O_2.〇〇.post(new PlayerRunnable(view, 0));
                    return;
                }
                return;
            case 4:
                ou3007u3007800_2 listener4 = this.owner.adListener;
                if (listener4 != null) {
                    ((u3007Ou3007u30078O0_2) listener4).〇o〇0O〇0O();
                    return;
                }
                return;
            case 5:
                ou3007u3007800_2 listener5 = this.owner.adListener;
                if (listener5 != null) {
                    ((u3007Ou3007u30078O0_2) listener5).〇oO();
                    return;
                }
                return;
            default:
                ou3007u3007800_2 listener6 = this.owner.adListener;
                if (listener6 != null) {
                    ((u3007Ou3007u30078O0_2) listener6).Oo0();
                    return;
                }
                return;
        }
    }
}
