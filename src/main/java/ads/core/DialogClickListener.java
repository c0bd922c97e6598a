/*
 * Dialog button listener that submits a fixed decoded string to its TextSubmitter whichever button
 * is pressed, since the which argument is never read.
 */
package ads.core;

import android.content.DialogInterface;

import strings.StringDecoder;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final TextSubmitter listener;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.listener.submit(StringDecoder.decode("", ""));
   }

   public DialogClickListener(TextSubmitter listener) {
      this.listener = listener;
   }
}
