/*
 * Runs one action on a VideoTextureView's video listener, chosen by kind, and does nothing when
 * the listener is null. Kinds 0 to 3 each have their own action, and any other value uses the
 * default branch.
 */
package ads.core;

public final class ViewActionRunnable implements Runnable {
    // selects the player action performed by run()
    public final int kind;
    public final VideoTextureView target;

    public ViewActionRunnable(VideoTextureView view, int i) {
        this.kind = i;
        // Every branch stores the view the same way, so kind only affects what run() does.
        switch (i) {
            case 1 -> {
                this.target = view;
            }

            case 2 -> {
                this.target = view;
            }

            case 3 -> {
                this.target = view;
            }

            case 4 -> {
                this.target = view;
            }

            default -> this.target = view;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                com.google.android.gms.internal.ads.ou3007u3007800_2 listener = this.target.videoListener;
                if (listener != null) {
                    com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 player = (com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2) listener;
                    player.〇O8(StringTable.StringDecoder.decode("", ""));
                    player.〇Ooo();
                }
            }

            case 1 -> {
                com.google.android.gms.internal.ads.ou3007u3007800_2 listener = this.target.videoListener;
                if (listener != null) {
                    com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 player = (com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2) listener;
                    player.o〇0〇8o〇.〇Ooo();
                    // After the direct call, a PlayerRunnable of kind 0 is posted to run the next
                    // step later instead of inline.
                    com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new PlayerRunnable(player, 0));
                }
            }

            case 2 -> {
                com.google.android.gms.internal.ads.ou3007u3007800_2 listener = this.target.videoListener;
                // The second call reads target.videoListener again rather than reusing the local,
                // and casts it to the player type again.
                if (listener != null) {
                    ((com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2) listener).〇oO();
                    ((com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2) this.target.videoListener).〇o〇0O〇0O();
                }
            }

            case 3 -> {
                com.google.android.gms.internal.ads.ou3007u3007800_2 listener = this.target.videoListener;
                if (listener != null) {
                    VideoTextureView videoTextureView = this.target;
                    // The autoPlayPending flag makes the view go INVISIBLE only once, while Oo0
                    // still runs on every kind-3 execution.
                    if (!videoTextureView.autoPlayPending) {
                        ((com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2) listener).〇oO00O.setVisibility(4);
                        videoTextureView.autoPlayPending = true;
                    }
                    ((com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2) this.target.videoListener).Oo0();
                }
            }

            // This branch handles kind 4 and any value outside 0 to 3.
            default -> {
                com.google.android.gms.internal.ads.ou3007u3007800_2 listener = this.target.videoListener;
                if (listener != null) {
                    ((com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2) listener).〇oO();
                }
            }
        }
    }
}
