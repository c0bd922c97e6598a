/*
 * Turns a Throwable into a fixed string result, logging the exception through the cache provider
 * only when the fallback boolean flag is on.
 */
package ads.core;

import ads.webview.SignalServices;
import app.strings.XorCodec;

public final class ErrorLogger implements Transformer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override // ads.core.ObjectFunction
    public final Object apply(Object obj) {
        // Any input that is not a Throwable fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> messageHandler = ClickUrlHelper.defaultUrlHandler;
        if (((Boolean) Flags.booleanFlagFallback.getValue()).booleanValue()) {
            SignalServices.instance.cacheProvider.logException(th, XorCodec.decode("", ""));
        }
        return XorCodec.decode("", "");
    }
}
