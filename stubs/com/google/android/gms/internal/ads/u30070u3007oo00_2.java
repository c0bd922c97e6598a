// Stand-in for an obfuscated class of the ads SDK: the ad manager behind the remote ad service stub
// ads.core.AdServiceStub (the stub casts itself to this class). It keeps the listeners (an
// ads.core.AdListenerBridge), the playback controller of the loaded ad, the immersive-mode setting,
// the server-side verification key / value, and the requests and show calls it is given.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import ads.core.AdListenerBridge;
import ads.core.AdServiceStub;
import ads.core.PlaybackController;

public class u30070u3007oo00_2 extends AdServiceStub {
    /** Server-side verification data. */
    public static final class KeyValue {
        public Object key;
        public Object value;
    }

    public AdListenerBridge 〇O8O00oo〇;
    /** Controller of the loaded ad, null before one is loaded. */
    public PlaybackController OoO08o;
    /** Immersive mode for showing. */
    public boolean O〇0O8Oo;
    public final KeyValue o8o0 = new KeyValue();
    private Object request;
    private Object callback;
    private Object shownOn;

    /** Takes a load request and the callback to answer it. */
    public synchronized void oOo8O(Object request, Object callback) {
        this.request = request;
        this.callback = callback;
    }

    /** Takes a second-kind load request and its callback. */
    public synchronized void 〇0〇〇0ooo(Object request, Object callback) {
        oOo8O(request, callback);
    }

    /** Takes a load request of the given kind (2: the second kind) and the callback to answer it. */
    public synchronized void O〇OOO(Object request, Object callback, int kind) throws RemoteException {
        if (kind == 2) {
            〇0〇〇0ooo(request, callback);
        } else {
            oOo8O(request, callback);
        }
    }

    /** Shows the loaded ad on the activity that {@code wrapper} holds. */
    public synchronized void OO08oo00〇(Object wrapper, boolean immersive) throws RemoteException {
        this.shownOn = wrapper;
        this.O〇0O8Oo = immersive;
    }

    public synchronized void OO0OoO08O(boolean immersive) {
        this.O〇0O8Oo = immersive;
    }
}
