/*
 * Keeps the menu and the text from when the dialog was built, and on a button press puts that text
 * on the system clipboard as plain text.
 */
package app.util3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import app.strings.XorCodec;

/** Copies the debug details shown in the ad debug menu's dialog to the clipboard. */
public final class CopyDetailsListener implements DialogInterface.OnClickListener {
    public final AdDebugMenu menu;
    public final String details;

    public CopyDetailsListener(AdDebugMenu menu, String details) {
        this.menu = menu;
        this.details = details;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The clipboard is reached through the menu's application context. Which button was
        // pressed is never read, and the decoded string serves only as the clip's label.
        ClipboardManager clipboard = (ClipboardManager) this.menu.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(XorCodec.decode("", ""), this.details));
    }
}
