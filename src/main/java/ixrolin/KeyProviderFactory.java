/*
 * Reads the context once, when get() runs, and returns a KeyProvider lambda that captures it. Each
 * call of that lambda builds a new ClickUrlHelper2 from the captured context, so a later change in
 * the context provider affects only key providers made afterwards.
 */
package ixrolin;

import android.content.Context;

import ads.core.ClickUrlHelper2;
import ads.core.KeyProvider;
import ads.core.Provider3;
import ads.core.TypedCallback;

// Supplies the request's key provider: click URLs are formatted with the SDK root component's signal collector.
public final class KeyProviderFactory implements TypedCallback<KeyProvider> {
    public final Provider3<Context> context;
    public final Provider3<IxroLin> component;

    public KeyProviderFactory(Provider3 context, Provider3 component) {
        this.context = context;
        this.component = component;
    }

    @Override
    public final KeyProvider get() {
        Context appContext = this.context.get();
        return () -> new ClickUrlHelper2(com.google.android.gms.internal.ads.oOo8O_2.〇oO(appContext, 0).O8〇oO8〇88());
    }
}
