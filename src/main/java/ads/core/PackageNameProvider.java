package ads.core;

import android.content.Context;

public final class PackageNameProvider implements Factory<String> {
    public final Provider2<Context> contextProvider;

    @Override
    public final String get() {
        String packageName = ((ContextHolder) this.contextProvider).getContext().getPackageName();
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(packageName);
        return packageName;
    }

    public PackageNameProvider(Provider2<Context> context) {
        this.contextProvider = context;
    }
}
