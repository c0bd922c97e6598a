/*
 * Supplies a freshly built signal helper on each get; the helper is always built with argument 0,
 * whatever kind these options were created with.
 */
package ads.clicks;

import ads.core.TypedCallback;

// Default options of the click signals: supplies a new signal helper; the kind tells which default it is.
public final class ClickOptions implements TypedCallback<com.google.android.gms.internal.ads.u30078O0u300708OO_2> {
    public final int kind;

    public ClickOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final com.google.android.gms.internal.ads.u30078O0u300708OO_2 get() {
        return new com.google.android.gms.internal.ads.u30078O0u300708OO_2(0);
    }
}
