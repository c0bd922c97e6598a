/*
 * Handles an action by reading one boolean from the params map and applying its inverse to the
 * target object.
 */
package ads.core;

import java.util.Map;

public final class BooleanParamApplier implements ActionHandler {
    @Override
    public final void handle(Object target, Map params) {

        final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 receiver = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) target;

        // A missing key or any value other than "true" in any case parses as false, so the
        // receiver then gets true.
        final boolean value = Boolean.parseBoolean((String) params.get(StringTable.StringDecoder.decode("", "")));

        // the parsed flag is applied inverted
        receiver.o〇(!value);

    }
}
