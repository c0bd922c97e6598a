/*
 * A dialog button listener that parses a decoded string into a Uri and hands it, with the host's
 * context, to a static opener.
 */
package app.util3;

import ads.webview.SignalServices;
import app.strings.XorCodec;

import android.content.DialogInterface;
import android.net.Uri;

public final class OpenUriClickListener implements DialogInterface.OnClickListener
{
    public final AlertDialogRunnable host;
    
    public OpenUriClickListener(final AlertDialogRunnable host) {
        super();
        this.host = host;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = SignalServices.instance.viewReporter;
        final String string = XorCodec.decode("", "");
        // Uses host.context, so the host must have its context set before the button is clicked.
        com.google.android.gms.ads.internal.util.u3007O_2.o8o0(this.host.context, Uri.parse(string));
    }
}
