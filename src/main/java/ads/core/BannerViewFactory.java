/*
 * Supplies the session's banner view on demand: get() reads the session's view field at each call
 * rather than keeping a copy from construction.
 */
package ads.core;

import android.view.View;

// Hands out the view the session's banner is shown in.
public final class BannerViewFactory implements TypedCallback<View> {
    public final SessionContext session;

    public BannerViewFactory(SessionContext session) {
        this.session = session;
    }

    @Override
    public final View get() {
        return this.session.view;
    }
}
