/*
 * Overrides two hooks of its base class. The first hashes the input string to hex and registers
 * this object as a listener on the control under that hash. It then logs, passes the input and
 * hash on with two further strings, and returns false. The second hook is empty.
 */
package ads.core;

import strings.ECDecoder;
import app.util3.AppLog;

public final class UrlInterceptor extends com.google.android.gms.internal.ads.OOu3007800Oo8_2 {


    public UrlInterceptor(MediaPlayerControl listenerManifest) {
        super(listenerManifest);
    }

    @Override
    public final boolean 〇oO00O(String markScreenshotReady) {
        String callbackFuture = AdDeviceUtils.hashToHex(markScreenshotReady);
        MediaPlayerControl cfcmd = (MediaPlayerControl) this.control.get();
        // Registration is skipped when the control yields null or the hash is null, but the call
        // below still runs, with a null hash in the second case.
        if (cfcmd != null && callbackFuture != null) {
            cfcmd.addListener(callbackFuture, this);
        }
        AppLog.debug(
                ECDecoder.getString("", ""));
        OO〇8(markScreenshotReady, callbackFuture,
                ECDecoder.getString("", ""), ECDecoder.getString("", ""));

        // Returns false on every path, whatever happened above.
        return false;
    }

    @Override
    public final void 〇00oOOo() {

    }
}
