/*
 * Cancels the wrapped JsResult when its dialog is cancelled, so the web page's pending JavaScript
 * dialog is answered as cancelled.
 */
package ads.core;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {

    public final JsResult jsResult;

    public JsResultCancelListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        jsResult.cancel();

    }
}
