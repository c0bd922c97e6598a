/*
 * Passes the given AdapterBase straight to its superclass constructor and adds nothing.
 */
package ads.core;

public final class ProxyAdapter extends com.google.android.gms.internal.ads.o0u3007OOu300780o_2 {
    public ProxyAdapter(AdapterBase instance) {
        super(instance);
    }
}
