// Stand-in for an obfuscated class of the ads SDK: the base of the ad's media preloaders (video
// preloader, URL interceptor, download task). It holds the media control (weakly); subclasses say how
// to preload a URL (〇oO00O) and how to stop (〇00oOOo). 〇o〇0O〇0O reports a preload event with its
// parameters to the ad's WebView on the main thread.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.u3007O_2;

import app.strings.XorCodec;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class OOu3007800Oo8_2 {
    public final WeakReference<Object> control;
    /** The media control as such (empty when the control is something else). */
    public final WeakReference<ads.core.MediaPlayerControl> 〇oO00O;
    /** The control's context. */
    public final android.content.Context 〇8〇0;
    /** The user agent that downloads are made with. */
    public final String 〇O8O00oo〇;

    public OOu3007800Oo8_2(Object control) {
        this.control = new WeakReference<>(control);
        ads.core.MediaPlayerControl media = control instanceof ads.core.MediaPlayerControl ? (ads.core.MediaPlayerControl) control : null;
        this.〇oO00O = new WeakReference<>(media);
        this.〇8〇0 = media != null ? media.getContext() : null;
        this.〇O8O00oo〇 = 〇8〇0 != null ? new ads.core.UserAgentProvider(〇8〇0).get() : null;
    }

    /** Starts preloading {@code url}; false when it can't. */
    public abstract boolean 〇oO00O(String url);

    /** Stops preloading. */
    public abstract void 〇00oOOo();

    /** Frees what preloading kept. */
    public void O8〇oO8〇88() {
    }

    /** Preloads {@code url} (alternatives are not used by default). */
    public boolean o8o0(String url, String[] alternatives) {
        return 〇oO00O(url);
    }

    /** Preloads {@code url}, telling {@code listener} (not used by default). */
    public boolean o〇0〇8o〇(String url, String[] alternatives, ads.core.PreloadListener listener) {
        return o8o0(url, alternatives);
    }

    /** The same as o〇0〇8o〇, under the name a preload's runner calls it by. */
    public boolean onPreload(String url, String[] alternatives, ads.core.PreloadListener listener) {
        return o〇0〇8o〇(url, alternatives, listener);
    }

    /** Reports to the ad that preloading {@code url} (cached under {@code cacheKey}) failed, and why. */
    public void OO〇8(String url, String cacheKey, String reason, String message) {
        Map<String, String> params = new java.util.HashMap<>();
        params.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
        params.put(XorCodec.decode("", ""), url);
        params.put(XorCodec.decode("", ""), cacheKey);
        params.put(XorCodec.decode("", ""), reason);
        if (message != null) {
            params.put(XorCodec.decode("", ""), message);
        }
        〇o〇0O〇0O(this, params);
    }

    /** Reports to the ad that {@code url} (cached under {@code cacheKey}) is preloaded, {@code bytes} bytes. */
    public void O〇80Oo0O(String url, String cacheKey, int bytes) {
        Map<String, String> params = new java.util.HashMap<>();
        params.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
        params.put(XorCodec.decode("", ""), url);
        params.put(XorCodec.decode("", ""), cacheKey);
        params.put(XorCodec.decode("", ""), Integer.toString(bytes));
        〇o〇0O〇0O(this, params);
    }

    /**
     * Reports the progress of preloading {@code url} (cached under {@code cacheKey}): bytes loaded of the
     * total, whether the cache holds data, and, when known, bitrate, playback and buffered positions and
     * the numbers of active and created players.
     */
    public void Oo(String url, String cacheKey, long bytesLoaded, long totalBytes, boolean cached, long bitrate,
            long currentPosition, long bufferedPosition, int activePlayers, int createdPlayers) {
        Map<String, String> params = new java.util.HashMap<>();
        params.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
        params.put(XorCodec.decode("", ""), url);
        params.put(XorCodec.decode("", ""), cacheKey);
        params.put(XorCodec.decode("", ""), Long.toString(bytesLoaded));
        params.put(XorCodec.decode("", ""), Long.toString(totalBytes));
        params.put(XorCodec.decode("", ""), cached ? "1" : "0");
        if (bitrate > 0) {
            params.put(XorCodec.decode("", ""), Long.toString(bitrate));
        }
        if (currentPosition >= 0) {
            params.put(XorCodec.decode("", ""), Long.toString(currentPosition));
        }
        if (bufferedPosition >= 0) {
            params.put(XorCodec.decode("", ""), Long.toString(bufferedPosition));
        }
        params.put(XorCodec.decode("", ""), Integer.toString(activePlayers));
        params.put(XorCodec.decode("", ""), Integer.toString(createdPlayers));
        〇o〇0O〇0O(this, params);
    }

    /** Reports a preload event of {@code source} to its ad. */
    public static void 〇o〇0O〇0O(OOu3007800Oo8_2 source, Map<String, String> params) {
        Object target = source.control.get();
        if (target instanceof Oo8Ou3007u3007_2) {
            u3007O_2.〇〇.post(() -> ((Oo8Ou3007u3007_2) target).O〇0O8Oo(XorCodec.decode("", ""), params));
        }
    }
}
