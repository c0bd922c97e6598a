/*
 * Main-thread task that lays a player's saved bitmap over its layout as a full-size overlay.
 */
package ads.core;

import android.widget.FrameLayout;

// A step of an ad's video player view run on the main thread. Kind 0 (the video surface is back): the last
// captured frame is laid over the video until playback draws again.
public final class PlayerRunnable implements Runnable {
    public final int kind;
    public final com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 player;

    public PlayerRunnable(com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 player = this.player;
        // With no bitmap there is nothing to show, and an image view that already has a parent is
        // left alone, so running the task twice never adds the view twice.
        if (player.O〇oO == null || player.〇OO〇〇〇0.getParent() != null) {
            return;
        }
        player.〇OO〇〇〇0.setImageBitmap(player.O〇oO);
        player.〇OO〇〇〇0.invalidate();
        // -1 by -1 is MATCH_PARENT in both directions, so the overlay covers the whole layout.
        player.〇O8O00oo〇.addView(player.〇OO〇〇〇0, new FrameLayout.LayoutParams(-1, -1));
        player.〇O8O00oo〇.bringChildToFront(player.〇OO〇〇〇0);
    }
}
