/*
 * On each get(), unwraps its inputs through GraphBindings.valueOf and builds a new object. Kind 3
 * builds NativeAdAssets from the first four inputs. Every other kind builds the Ou3007OOO_2 value
 * from all five, casting the second to Context and the fourth to View.
 */
package ads.core;

import android.content.Context;
import android.view.View;

/**
 * Builds one value of the per-ad graph from five inputs (providers or module values); the kind
 * picks which: 3 the native ad's assets, 4 the banner.
 */
public final class ProviderFactory4 implements TypedCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ProviderFactory4(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Only 3 is tested, so kind 4 or any other number takes the second constructor; for kind 3
        // the fifth input is never read.
        if (this.kind == 3) {
            return new NativeAdAssets((Context) GraphBindings.valueOf(first), GraphBindings.valueOf(second),
                    (RemoteConfig2) GraphBindings.valueOf(third), GraphBindings.valueOf(fourth));
        }
        return new com.google.android.gms.internal.ads.Ou3007OOO_2(GraphBindings.valueOf(first),
                (Context) GraphBindings.valueOf(second), GraphBindings.valueOf(third), (View) GraphBindings.valueOf(fourth),
                GraphBindings.valueOf(fifth));
    }
}
