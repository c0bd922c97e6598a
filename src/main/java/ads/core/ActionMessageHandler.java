/*
 * Reads an action string from the map under a decoded key and calls one of two methods on the
 * target; any other action, or none, does nothing.
 */
package ads.core;

import java.util.Map;

import ads.strings.StringDecoder;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;

public final class ActionMessageHandler implements ActionHandler
{
    @Override
    public final void handle(final Object o, final Map map) {
        final Oo8Ou3007u3007_2 target = (Oo8Ou3007u3007_2)o;
        final String action = (String)map.get(StringDecoder.decode("", ""));
        // String.equals returns false for null, so a map without the action key matches neither
        // branch.
        if (StringDecoder.decode("", "").equals(action)) {
            target.OoO08o();
        }
        else if (StringDecoder.decode("", "").equals(action)) {
            target.O8O〇();
        }
    }
}
