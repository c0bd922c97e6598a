// Stand-in for an obfuscated interface of the ads SDK: the listener that an ad video view
// (ads.core.AbstractVideoView) reports player events to; u3007Ou3007u30078O0_2 implements it.
package com.google.android.gms.internal.ads;

public interface ou3007u3007800_2 {
    /** An event with one named value. */
    void 〇o0〇o0(String name, String value);

    /** Playback started. */
    void 〇O();

    /** Playback ended. */
    void 〇Ooo();

    /** Playback paused. */
    void 〇oO();

    /** The player is prepared. */
    void 〇o〇0O〇0O();

    /** The first frame is shown. */
    void Oo0();

    /** The video surface took a new size. */
    void 〇〇888(int width, int height);
}
