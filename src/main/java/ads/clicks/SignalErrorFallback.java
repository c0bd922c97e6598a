/*
 * Serves as the failure branch of the click-signal chain: it logs the exception as a warning and
 * returns null in place of a signal.
 */
package ads.clicks;

import ads.core.Transformer;

import app.strings.Strings;
import app.util3.AppLog;

/** When getting the click signal failed: logs why and gives no signal. */
public final class SignalErrorFallback implements Transformer<Exception, String> {
    /**
     * Holds no state, so one shared instance serves every chain.
     */
    public static final SignalErrorFallback INSTANCE = new SignalErrorFallback();

    @Override
    public final String apply(Exception error) {
        AppLog.warnThrowable(Strings.XorCodec.decode("", ""), error);
        return null;
    }
}
