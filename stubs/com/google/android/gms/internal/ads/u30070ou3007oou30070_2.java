// Stand-in for an obfuscated class of the ads SDK: the fallback of a cached-ad lookup
// (ads.core.AsyncChain). A lookup that fails counts as a miss: no cached ad, so the request is loaded.
package com.google.android.gms.internal.ads;

import ads.core.Transformer;

public class u30070ou3007oou30070_2 implements Transformer<Exception, Object> {
    @Override
    public Object apply(Exception error) {
        return null;
    }
}
