/*
 * Handler that checks which of two keys an incoming map contains and switches the target object's
 * O8 flag on or off to match.
 */
package ads.core;

import java.util.Map;
import java.util.Set;

public final class FlagsApplier implements ActionHandler {
    @Override
    public final void handle(Object obj, Map map) {
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 flagApplier = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) obj;
        Set<String> keySet = map.keySet();
        String enableKey = StringTable.StringDecoder.decode("", "");
        if (keySet.contains(enableKey)) {
            flagApplier.O8(true);
        }
        Set<String> keySet2 = map.keySet();
        String disableKey = StringTable.StringDecoder.decode("", "");
        // Checked after the enable key, so when both keys are present the later false call wins.
        if (keySet2.contains(disableKey)) {
            flagApplier.O8(false);
        }
    }
}
