/*
 * Carries an adapter name and a kind. The instance apply logs the failure under a fixed prefix
 * followed by the adapter name, then returns null. The static apply field ignores the failure it
 * is given and always hands null to a static factory on an outside type, returning that factory's
 * result as the future.
 */
package ads.core;

import app.util3.AppLog;
import app.strings.XorCodec;

/**
 * Stands in for one adapter's signals when collecting them failed or timed out: the failure is logged
 * and no signals are given for the adapter (kind 3: an adapter named by the ad unit's entries, kind 4:
 * a registered adapter), so the combined result leaves it out.
 */
public final class FallbackFunction {
    public final String adapterName;
    /**
     * Stored with the name but never read by apply.
     */
    public final int kind;

    /** The fallback of a signal source with a timeout: a failure or timeout gives no signals (a null result). */
    public static final Transformer<Throwable, ExecutableFuture<Object>> apply =
            failure -> com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null);

    public FallbackFunction(String adapterName, int kind) {
        this.adapterName = adapterName;
        this.kind = kind;
    }

    public Object apply(Throwable failure) {
        // The adapter name is appended after the prefix, so each log line says which adapter
        // failed.
        AppLog.warnThrowable(XorCodec.decode("", "") + adapterName, failure);
        return null;
    }
}
