// Stand-in for an obfuscated class of the ads SDK: the store of mediation adapters' states, one
// record per ad unit id (O8〇oO8〇88), filled by ads.core.AdapterFactory under the store's lock.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class o0o0u3007Ou3007u3007u3007_2 {
    public final Map<String, Object> O8〇oO8〇88 = new HashMap<>();
}
