/*
 * Action handler that passes the page's parameter map unchanged to the target's emitMap, under an
 * event name taken from the string table.
 */
package ads.core;

import java.util.Map;

/** Takes the ad page's session message and hands it back to the page as an event of its web view. */
public final class SessionHandler implements ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> {
    @Override
    public final void handle(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 target, Map<String, String> params) {
        target.emitMap(StringTable.StringDecoder.decode("", ""), params);
    }
}
