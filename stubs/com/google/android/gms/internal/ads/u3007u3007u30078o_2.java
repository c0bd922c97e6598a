// Stand-in for an obfuscated class of the ads SDK: the token cache of a signal request, kept for the
// application context by the loader factory.
package com.google.android.gms.internal.ads;

public class u3007u3007u30078o_2 {
    public final Object context;
    public final Object loaderFactory;
    public final android.os.Bundle tokens = new android.os.Bundle();

    public u3007u3007u30078o_2(Object context, Object loaderFactory) {
        this.context = context;
        this.loaderFactory = loaderFactory;
    }

    /** A copy of the cached tokens, for a request's signal bundle. */
    public android.os.Bundle O8〇oO8〇88() {
        synchronized (tokens) {
            return new android.os.Bundle(tokens);
        }
    }
}
