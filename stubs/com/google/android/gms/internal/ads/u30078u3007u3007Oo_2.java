// Stand-in for an obfuscated class of the ads SDK: the video controller of an ad. Under its lock
// (〇O8O00oo〇) it keeps the playback state (o〇0〇8o〇), whether playback started (O〇0O8Oo), the
// aspect ratio / duration / position values the player reports, the custom-controls flag, the
// publisher's callbacks (OoO08o) and the ad's WebView (〇8〇0); state changes are posted to the main
// thread as ads.core.StateChangeNotifier runs.
package com.google.android.gms.internal.ads;

import ads.core.StateChangeNotifier;

import com.google.android.gms.ads.internal.util.u3007O_2;

public class u30078u3007u3007Oo_2 extends ads.core.ServiceStub2 {
    public final Object 〇O8O00oo〇 = new Object();
    public final Object control;
    public Oo8Ou3007u3007_2 〇8〇0;
    public final boolean clickToExpand;
    public final boolean customControlsAllowed;
    public ads.core.PlaybackCallbacks OoO08o;
    public Object O8;
    public Object flags;
    public int o〇0〇8o〇 = 1;
    public boolean O〇0O8Oo;
    public boolean O〇8O08OOo;
    public float 〇o08o;
    public float currentPosition;
    public float duration;
    public boolean muted;
    public float aspectRatio;

    public u30078u3007u3007Oo_2(Object control, float aspectRatio, boolean clickToExpand, boolean customControlsAllowed) {
        this.control = control;
        this.〇8〇0 = control instanceof Oo8Ou3007u3007_2 ? (Oo8Ou3007u3007_2) control : null;
        this.〇o08o = aspectRatio;
        this.clickToExpand = clickToExpand;
        this.customControlsAllowed = customControlsAllowed;
    }

    /** Tells the callbacks, on the main thread, that the state went from {@code from} to {@code to}. */
    public void OO08oo00〇(int from, int to, boolean wasMuted, boolean isMuted) {
        u3007O_2.〇〇.post(new StateChangeNotifier(this, to, from, wasMuted, isMuted));
    }

    /** The player's current values. */
    public void 〇0〇〇0ooo(float position, float duration, int state, boolean muted, float aspectRatio) {
        int previous;
        boolean wasMuted;
        synchronized (〇O8O00oo〇) {
            this.currentPosition = position;
            this.duration = duration;
            wasMuted = this.muted;
            this.muted = muted;
            previous = o〇0〇8o〇;
            o〇0〇8o〇 = state;
            this.aspectRatio = aspectRatio;
        }
        OO08oo00〇(previous, state, wasMuted, muted);
    }

    /** The ad's video options. */
    public void OO0OoO08O(Object flags) {
        synchronized (〇O8O00oo〇) {
            this.flags = flags;
        }
    }

    /** The aspect ratio the player last reported (read by the media-content binder as getVolume). */
    @Override
    public float getVolume() throws android.os.RemoteException {
        synchronized (〇O8O00oo〇) {
            return aspectRatio;
        }
    }

    @Override
    public float getPosition() {
        synchronized (〇O8O00oo〇) {
            return currentPosition;
        }
    }

    @Override
    public float getDuration() {
        synchronized (〇O8O00oo〇) {
            return duration;
        }
    }

    /** The listener told of the video's lifecycle (set by the app through the binder). */
    private ads.core.ActionListener listener;

    /** Sends a playback command to the ad page's player. */
    private void command(String name) {
        Oo8Ou3007u3007_2 view = 〇8〇0;
        if (view != null) {
            view.emitMap(app.strings.XorCodec.decode("", ""),
                    java.util.Collections.singletonMap(app.strings.XorCodec.decode("", ""), name));
        }
    }

    /** Starts (or resumes) playback. */
    @Override
    public void release() {
        command(app.strings.XorCodec.decode("", ""));
    }

    /** Pauses playback. */
    @Override
    public void stop() {
        command(app.strings.XorCodec.decode("", ""));
    }

    /** Stops playback. */
    @Override
    public void pause() {
        command(app.strings.XorCodec.decode("", ""));
    }

    @Override
    public void setMuted(boolean muted) {
        command(muted ? app.strings.XorCodec.decode("", "") : app.strings.XorCodec.decode("", ""));
    }

    @Override
    public int getState() {
        synchronized (〇O8O00oo〇) {
            return o〇0〇8o〇;
        }
    }

    /** Whether playback has started. */
    @Override
    public boolean isReady() {
        synchronized (〇O8O00oo〇) {
            return O〇0O8Oo;
        }
    }

    /** Whether the player reports that it is playing (state 1). */
    @Override
    public boolean isPlaying() {
        synchronized (〇O8O00oo〇) {
            return o〇0〇8o〇 == 1;
        }
    }

    @Override
    public boolean isMuted() {
        synchronized (〇O8O00oo〇) {
            return muted;
        }
    }

    @Override
    public ads.core.ActionListener getListener() {
        synchronized (〇O8O00oo〇) {
            return listener;
        }
    }

    @Override
    public void setListener(ads.core.ActionListener listener) {
        synchronized (〇O8O00oo〇) {
            this.listener = listener;
        }
    }
}
