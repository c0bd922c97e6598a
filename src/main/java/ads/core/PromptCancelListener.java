/*
 * Cancels the held JsPromptResult when the dialog it listens to is cancelled, so the pending
 * JavaScript prompt gets an answer.
 */
package ads.core;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult result;

    @Override
    public final void onCancel(DialogInterface di) {
        result.cancel();
    }

    public PromptCancelListener(JsPromptResult result) {
        this.result = result;
    }
}
