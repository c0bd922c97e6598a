/*
 * Handles a dialog button by queuing a system DownloadManager request for the stored URL, saved
 * under the stored file name in the public Pictures directory. The request allows media scanning
 * and shows a notification. If building or queuing the request throws IllegalStateException, the
 * host is told through sendMessageEvent instead of the exception escaping the click handler.
 */
package ads.core;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import ads.strings.StringCipher;
import ads.webview.SignalServices;

public final class DownloadClickListener implements DialogInterface.OnClickListener {
    public final String url;
    public final String fileName;
    public final ApkDownloadAction host;

    public DownloadClickListener(ApkDownloadAction host, String url, String fileName) {
        this.host = host;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadManager downloadManager = (DownloadManager) host.context.getSystemService(StringCipher.decode("", ""));
        try {
            String uri = this.url;
            String name = this.fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri));
            // This call is inside the try because it throws IllegalStateException when the
            // external directory cannot be used.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, name);
            com.google.android.gms.ads.internal.util.u3007O_2 util = SignalServices.instance.viewReporter;
            request.allowScanningByMediaScanner();
            // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification shows during the
            // download and stays after it completes.
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        } catch (IllegalStateException e) {
            host.sendMessageEvent(StringCipher.decode("", ""));
        }
    }
}
