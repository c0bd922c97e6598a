/*
 * Holds one ad web view. It turns a successful String result into a DeferredSettingsTask built
 * from that view's context and description, and it also returns the view's video controller.
 */
package ads.core;

import app.util3.DeferredSettingsTask;

public final class WebMessageHandler implements ResultCallback15, Fetcher {
        public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adWebView;

    /**
     * Every case stores the same view, so the int argument leaves no trace in the handler's state.
     */
    public WebMessageHandler(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 oo8Ou3007u3007_2, int i) {
        switch (i) {
            default:
                this.adWebView = oo8Ou3007u3007_2;
                return;
            case 1:
                this.adWebView = oo8Ou3007u3007_2;
                return;
            case 2:
                this.adWebView = oo8Ou3007u3007_2;
                return;
        }
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a String, or the cast throws before any task is created.
        new DeferredSettingsTask(this.adWebView.getContext(), this.adWebView.o0o8〇().description, (String) obj).execute();
    }

    @Override
    public IVideoController fetch() {
        return this.adWebView.O〇o8ooOo〇();
    }
}
