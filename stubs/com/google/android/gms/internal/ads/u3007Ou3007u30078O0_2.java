// Stand-in for an obfuscated class of the ads SDK: the ad video player view. A FrameLayout that holds
// a video view (ads.core.VideoTextureView, or TextureVideoView for kind 2) inside a container, listens
// to it (ou3007u3007800_2) and passes each player event, with its name / value pairs, to the ad's
// WebView (Oo8Ou3007u3007_2) when the media control is one.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.core.AbstractVideoView;
import ads.core.JsonFlagsReader;
import ads.core.MediaPlayerControl;
import ads.core.TextureVideoView;
import ads.core.VideoTextureView;

import java.util.HashMap;
import java.util.Map;

public class u3007Ou3007u30078O0_2 extends FrameLayout implements ou3007u3007800_2 {
    public final MediaPlayerControl control;
    /** Container of the video view. */
    public final FrameLayout 〇O8O00oo〇;
    /** Cover shown until the first frame. */
    public final View 〇oO00O;
    /** Last frame image, shown when the video view is detached. */
    public final ImageView 〇OO〇〇〇0;
    public final AbstractVideoView O〇0O8Oo;
    public final Oo8_2 o8o0;
    public Bitmap O〇oO;
    public boolean O〇8O08OOo;
    public boolean 〇0oo0〇o;
    public boolean 〇o8OOoO0;
    public long OoO08o;
    public String O8;
    public String[] 〇8〇〇00;
    /** Progress reporting of the player; 〇Ooo() stops it. */
    public final Progress o〇0〇8o〇 = new Progress();
    private boolean playing;

    /** Progress reporting of the player. */
    public final class Progress {
        /** Starts reporting. */
        public void O8〇oO8〇88() {
            playing = true;
        }

        /** Stops reporting. */
        public void 〇Ooo() {
            playing = false;
        }
    }

    public u3007Ou3007u30078O0_2(Context context, MediaPlayerControl control, int kind, boolean muted, Oo8_2 loader, JsonFlagsReader flags) {
        super(context);
        this.control = control;
        this.o8o0 = loader;
        this.〇O8O00oo〇 = new FrameLayout(context);
        addView(〇O8O00oo〇, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        this.O〇0O8Oo = kind == 2
                ? new TextureVideoView(context, null, control, false, false, flags)
                : new VideoTextureView(context, control, false, muted, null);
        〇O8O00oo〇.addView(O〇0O8Oo, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        this.〇oO00O = new View(context);
        this.〇oO00O.setBackgroundColor(0);
        addView(〇oO00O);
        this.〇OO〇〇〇0 = new ImageView(context);
        O〇0O8Oo.setListener(this);
    }

    /** Places the view at x, y with the given size, inside its parent. */
    public void O8〇oO8〇88(int x, int y, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width + 2, height + 2);
        params.setMargins(x - 1, y - 1, 0, 0);
        setLayoutParams(params);
        requestLayout();
    }

    /** Loads the current source (O8, with the alternatives in 〇8〇〇00) and prepares it. */
    public void 〇00oOOo() {
        if (O8 == null) {
            return;
        }
        if (〇8〇〇00 != null && 〇8〇〇00.length > 0) {
            O〇0O8Oo.setDataSourceWithHeaders(O8, 〇8〇〇00);
        } else {
            O〇0O8Oo.setDataSource(O8);
        }
        O〇0O8Oo.prepareAsync();
    }

    /** Passes a player event and its name / value pairs to the ad. */
    public void 〇O8(String event, String... nameValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            params.put(nameValues[i], nameValues[i + 1]);
        }
        if (control instanceof Oo8Ou3007u3007_2) {
            ((Oo8Ou3007u3007_2) control).O〇0O8Oo(event, params);
        }
    }

    /** Stops reporting playback progress. */
    public void OO〇8() {
        playing = false;
    }

    @Override
    public void 〇o0〇o0(String name, String value) {
        〇O8(name, name, value);
    }

    @Override
    public void 〇O() {
        playing = true;
        setKeepScreenOn(true);
    }

    @Override
    public void 〇Ooo() {
        playing = false;
        setKeepScreenOn(false);
    }

    @Override
    public void 〇oO() {
        playing = false;
        setKeepScreenOn(false);
    }

    @Override
    public void 〇o〇0O〇0O() {
        〇0oo0〇o = true;
    }

    @Override
    public void Oo0() {
        〇oO00O.setVisibility(View.INVISIBLE);
        〇o8OOoO0 = true;
    }

    @Override
    public void 〇〇888(int width, int height) {
        〇O8O00oo〇.requestLayout();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != View.VISIBLE && playing) {
            O〇0O8Oo.pause();
        }
    }
}
