/*
 * Dialog button handler that answers a JavaScript prompt with the text in the EditText, whichever
 * button was pressed.
 */
package ads.core;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptClickListener implements DialogInterface.OnClickListener {

  public final JsPromptResult promptResult;
  public final EditText input;

  public JsPromptClickListener(JsPromptResult promptResult, EditText input) {
    this.promptResult = promptResult;
    this.input = input;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The text is read at click time, so edits made after the listener was built are included.
    promptResult.confirm(input.getText().toString());
  }
}
