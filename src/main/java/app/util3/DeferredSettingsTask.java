/*
 * A ScheduledTask whose constructor builds a SyncCallback from the view reporter's result for the
 * given url. execute later passes the third constructor argument, stored in the url field, to
 * validateUrl, so the reporter call happens at creation and not at execution.
 */
package app.util3;

import ads.core.SyncCallback;
import ads.webview.SignalServices;

import android.content.Context;

public final class DeferredSettingsTask extends ScheduledTask
{
    public final SyncCallback queueClient;
    public final String url;
    
    public DeferredSettingsTask(final Context context, final String url, final String s) {
        final String u = SignalServices.instance.viewReporter.O8(context, url);
        this.queueClient = new SyncCallback(u);
        this.url = s;
    }
    
    @Override
    public final void execute() {
        this.queueClient.validateUrl(this.url);
    }
}
