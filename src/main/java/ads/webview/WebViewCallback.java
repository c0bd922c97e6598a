/*
 * Callbacks for a page becoming ready, a page closing, and a view being attached.
 */
package ads.webview;

import android.view.View;

public interface WebViewCallback {

    void onPageReady();

    void onPageClosed();

    void onViewAttached(View view);
}
