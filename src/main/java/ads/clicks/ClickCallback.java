/*
 * Receives the outcome of URI-list click processing and forwards it to a UriCallback: failures
 * become a prefixed message, successes pass the list on unchanged. When the handler has signals
 * enabled, each click URL in a successful list is then tagged with the handler's token key and
 * handed to its data loader as a string.
 */
package ads.clicks;

import ads.core.ResultCallback15;
import ads.core.UriCallback;

import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import app.strings.XorCodec;
import app.util3.AppLog;

public final class ClickCallback implements ResultCallback15 {

    public final UriCallback delegate;
    public final AdClickHandler handler;

    public ClickCallback(AdClickHandler adClickHandler, UriCallback iUriListCallback) {
        this.handler = adClickHandler;
        this.delegate = iUriListCallback;
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            String apply = XorCodec.apply("", "");
            String valueOf = String.valueOf(th.getMessage());
            // A null exception message still yields the prefix followed by the word null, since
            // String.valueOf turns null into that text; only an empty message leaves the prefix
            // alone.
            this.delegate.onMessage(valueOf.length() != 0 ? apply.concat(valueOf) : new String(apply));
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
        }
    }

    @Override
    public final void onSuccess(@Nonnull Object result) {
        ArrayList list = (ArrayList) result;
        try {
            // The delegate sees the list before any tagging; if it throws RemoteException, no
            // dispatch happens and the error is only logged.
            this.delegate.onUris(list);
            if (this.handler.signalsEnabled) {
                for (Uri uri : (ArrayList<Uri>) list) {
                    // Non-click URIs are skipped here, so only click URLs reach the data loader.
                    if (AdClickHandler.isClickUrl(uri)) {
                        String tokenKey = this.handler.tokenKey;
                        XorCodec.apply("", "");
                        Uri taggedUri = AdClickHandler.appendParameter(uri, tokenKey, XorCodec.apply("", ""));
                        this.handler.dataLoader.dispatch(taggedUri.toString());
                    }
                }
            }
        } catch (RemoteException e) {
            AppLog.errorThrowable("", e);
        }
    }
}
