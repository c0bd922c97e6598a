// Stand-in for an obfuscated class of the ads SDK: the media content of a native ad, made from the
// adapter's video controller (ads.core.IVideoController) and the adapter's extras for it.
package com.google.android.gms.internal.ads;

import ads.core.IVideoController;

public class u300708u3007o_2 {
    public final IVideoController controller;
    public final Object extras;

    public u300708u3007o_2(IVideoController controller, Object extras) {
        this.controller = controller;
        this.extras = extras;
    }
}
