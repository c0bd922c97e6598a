// Stand-in for an obfuscated class of the ads SDK: a forwarding ad listener; 〇8〇0 is the listener
// that events go on to (set with 〇0〇〇0ooo); 〇8080 hands an ad's error on to it when it takes errors
// (an ads.core.ResultCallback9); 〇88O8008〇 hands an app event (name, data) on to it when it takes app events.
package com.google.android.gms.internal.ads;

import ads.core.ParcelableInfo;
import ads.core.ResultCallback9;

public class u3007O8OO_2 implements u3007u3007O8u30070u3007_2 {
    public Object 〇8〇0;

    public synchronized void 〇0〇〇0ooo(Object listener) {
        this.〇8〇0 = listener;
    }

    /** The adapter failed with {@code code} and {@code message}: handed on as an error. */
    public void onMessage(int code, String message) {
        〇8080(new ParcelableInfo(code, message, app.strings.XorCodec.decode("", ""), null, null));
    }

    public void 〇8080(ParcelableInfo error) {
        Object listener;
        synchronized (this) {
            listener = this.〇8〇0;
        }
        if (listener instanceof ResultCallback9) {
            ((ResultCallback9) listener).onResult(error);
        }
    }

    /** The ad was paused: handed on to the listener when it follows the ad's lifecycle. */
    public void onPause() {
        Object listener;
        synchronized (this) {
            listener = this.〇8〇0;
        }
        if (listener instanceof ads.core.LoadCallback) {
            ((ads.core.LoadCallback) listener).onPause();
        }
    }

    /** The player connected: handed on to the listener when it takes connections. */
    public void onConnected() {
        Object listener;
        synchronized (this) {
            listener = this.〇8〇0;
        }
        if (listener instanceof ads.core.ConnectionStub) {
            ((ads.core.ConnectionStub) listener).onConnected();
        }
    }

    @Override
    public void 〇88O8008〇(String name, String data) {
        Object listener;
        synchronized (this) {
            listener = this.〇8〇0;
        }
        if (listener instanceof u3007u3007O8u30070u3007_2) {
            ((u3007u3007O8u30070u3007_2) listener).〇88O8008〇(name, data);
        }
    }
}
