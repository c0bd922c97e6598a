/*
 * Dialog button handler that cancels the held JsPromptResult on any click, ending the page's
 * JavaScript prompt as cancelled.
 */
package ads.core;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener implements DialogInterface.OnClickListener {
  public final JsPromptResult result;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.result.cancel();
  }

  public JsPromptCancelListener(JsPromptResult result) {
    this.result = result;
  }
}
