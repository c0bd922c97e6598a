/*
 * For any button, sends one fixed message event through the given ApkDownloadAction; the button
 * index n is not checked.
 */
package ads.core;

import android.content.DialogInterface;

public final class DialogClickListener2
implements DialogInterface.OnClickListener {
    public final ApkDownloadAction callback;

    public DialogClickListener2(ApkDownloadAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.callback.sendMessageEvent(StringTable.StringDecoder.decode("", ""));
    }
}
