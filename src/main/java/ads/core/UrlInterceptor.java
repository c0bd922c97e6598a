package ads.core;

import strings.ECDecoder;
import app.util3.AppLog;

public final class UrlInterceptor extends com.google.android.gms.internal.ads.OOu3007800Oo8_2 {


    public UrlInterceptor(MediaPlayerControl listenerManifest) {
        super(listenerManifest);
    }

    @Override
    public final boolean 〇oO00O(String markScreenshotReady) {
        String callbackFuture = AdDeviceUtils.md5Hex(markScreenshotReady);
        MediaPlayerControl cfcmd = this.〇oO00O.get();
        if (cfcmd != null && callbackFuture != null) {
            cfcmd.addListener(callbackFuture, this);
        }
        AppLog.log(
                ECDecoder.getString("", ""));
        OO〇8(markScreenshotReady, callbackFuture,
                ECDecoder.getString("", ""), ECDecoder.getString("", ""));

        return false;
    }

    @Override
    public final void 〇00oOOo() {

    }
}
