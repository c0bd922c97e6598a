/*
 * Receives the outcome of a click URL request and forwards it to a UriCallback. Failures go out as
 * a message built from the throwable, and successes as a one-element URI list. When debugging is
 * on, a success is also dispatched through AdClickHandler's data loader. RemoteException from the
 * listener is logged, not rethrown.
 */
package ads.clicks;

import ads.core.ResultCallback15;
import ads.core.UriCallback;
import app.util3.AppLog;
import app.strings.XorCodec;

import android.net.Uri;
import android.os.RemoteException;

import java.util.Collections;

import javax.annotation.Nonnull;

public final class ClickUrlCallback implements ResultCallback15 {
    public final UriCallback listener;
    public final AdClickHandler adState;
    public ClickUrlCallback(final AdClickHandler adState, final UriCallback listener) {
        this.adState = adState;
        this.listener = listener;
    }

    @Override
    public final void onFailure(final Throwable t) {
        try {
            // String.valueOf turns a null throwable message into the text "null" instead of
            // failing the concat.
            this.listener.onMessage(new String(XorCodec.decode("", "")).concat(String.valueOf(t.getMessage())));
        }
        catch (RemoteException ex) {
            AppLog.errorThrowable("", ex);
        }
    }

    @Override
    public final void onSuccess(@Nonnull final Object o) {
        final Uri uri = (Uri)o;
        try {
            // The counter is bumped before the listener call, so it counts the attempt even if
            // onUris throws.
            this.adState.requestCounter.getAndIncrement();
            this.listener.onUris(Collections.singletonList(uri));
            if (this.adState.debugEnabled) {
                final String tokenKey = this.adState.tokenKey;
                XorCodec.decode("", "");
                final Uri appendParameter = AdClickHandler.appendParameter(uri, tokenKey, XorCodec.decode("", ""));
                this.adState.dataLoader.dispatch(appendParameter.toString());
            }
        }
        catch (RemoteException ex) {
            AppLog.errorThrowable("", ex);
        }
    }
}
