/*
 * Dialog click listener that confirms the held JavaScript result on any button, because onClick
 * never looks at which button was pressed.
 */
package ads.core;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmClickListener implements DialogInterface.OnClickListener {
    public final JsResult jsResult;

    public JsConfirmClickListener(JsResult result) {
        this.jsResult = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.jsResult.confirm();
    }
}
