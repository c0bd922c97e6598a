package ads.core;


@Deprecated
public final class DeprecatedAdapter extends AdapterBase {
    public DeprecatedAdapter(AdapterOptions adapterOptions, com.google.android.gms.internal.ads.u30078o00_2 u30078o00_2Var) {
    }

    // The deprecated component keeps no ad and so has no ad source.
    @Override
    public AdSource2 getResultListenerHub() {
        return null;
    }
}
