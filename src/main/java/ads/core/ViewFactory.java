/*
 * Each get reads the session's view field anew, so a later change to it, or a null, shows through.
 */
package ads.core;

import android.view.View;

// Hands out the view of the session.
public final class ViewFactory implements TypedCallback<View> {
    public final SessionContext session;

    public ViewFactory(SessionContext session) {
        this.session = session;
    }

    @Override
    public final View get() {
        return this.session.view;
    }
}
