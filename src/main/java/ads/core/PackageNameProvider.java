/*
 * Supplies the app's package name from the context the provider yields. get() casts the provider
 * to ContextHolder, so it works only with that provider type.
 */
package ads.core;

import android.content.Context;

public final class PackageNameProvider implements TypedCallback<String> {
    public final Provider3<Context> contextProvider;

    @Override
    public final String get() {
        String packageName = ((ContextHolder) this.contextProvider).getContext().getPackageName();
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(packageName);
        return packageName;
    }

    public PackageNameProvider(Provider3<Context> context) {
        this.contextProvider = context;
    }
}
