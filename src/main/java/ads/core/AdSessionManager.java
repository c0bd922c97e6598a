/*
 * Manages sessions tied to a WebView. It reports support and a version for a Context, creates a
 * session and returns it as a CallbackBinder, attaches and detaches views through that binder, and
 * ends or finishes it.
 */
package ads.core;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import ads.core.CallbackBinder;

import com.google.android.gms.internal.ads.OO880_2;
import com.google.android.gms.internal.ads.ou300788_2;

public interface AdSessionManager
{
    boolean isSupported(final Context context);

    String getVersion(final Context context);

    CallbackBinder createSession(final String name, final WebView webView, final String type, final String label, final String data, final OO880_2 option, final ou300788_2 kind,
                                 final String extra);

    /**
     * Takes the same arguments as createSession, plus a header string between label and data.
     */
    CallbackBinder createSessionWithHeaders(final String name, final WebView webView, final String type, final String label, final String header, final String data,
                                            final OO880_2 option, final ou300788_2 kind, final String extra);

    void attachView(final CallbackBinder binder, final View view);

    void detachView(final CallbackBinder binder, final View view);

    void onSessionEnd(final CallbackBinder binder);

    void finishSession(final CallbackBinder binder);
}
