// Stand-in for an obfuscated class of the ads SDK: the SDK's client-wide state, one per process
// (〇Ooo()): whether it is initializing (〇o0〇o0) or initialized (〇oO), the listeners waiting for the
// end of its initialization (O8〇oO8〇88) and the request settings the app set (Oo0: its list holds
// the test device ids; empty until the app sets some); 〇O is the status its listeners are given,
// 〇oO(statuses) makes one from the adapters' reported statuses.
package com.google.android.gms.internal.ads;

import ads.signal.ValueList;

import java.util.ArrayList;
import java.util.List;

public class u30070oo0u3007o_2 {
    private static final u30070oo0u3007o_2 INSTANCE = new u30070oo0u3007o_2();

    public boolean 〇o0〇o0;
    public boolean 〇oO;
    public final List<Object> O8〇oO8〇88 = new ArrayList<>();
    public ValueList Oo0 = new ValueList(-1, -1, null, new ArrayList<String>());
    /** The initialization status handed to the listeners once initialization ends. */
    public com.google.android.gms.ads.initialization.InitializationStatus 〇O;

    public static u30070oo0u3007o_2 〇Ooo() {
        return INSTANCE;
    }

    /** The initialization status made of the adapters' reported statuses. */
    public static com.google.android.gms.ads.initialization.InitializationStatus 〇oO(List<?> adapterStatuses) {
        return new com.google.android.gms.ads.initialization.InitializationStatus(new ArrayList<>(adapterStatuses));
    }
}
