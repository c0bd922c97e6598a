/*
 * Action handler that gets the touch event sink from its target and reports that the page closed,
 * doing nothing when the sink is null.
 */
package ads.core;

import java.util.Map;

public final class DestroyHandler implements ActionHandler
{
    @Override
    public final void handle(final Object o, final Map map) {
        final TouchEventSink touchEventSink = ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2)o).o8();
        if (touchEventSink != null) {
            touchEventSink.onPageClosed();
        }
    }
}
